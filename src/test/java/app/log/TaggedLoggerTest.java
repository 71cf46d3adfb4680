package app.log;

import static org.junit.Assert.*;

import android.util.Log;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Checks which TaggedLogger calls honour the enabled flag. It uses a subclass with tag T, prefix
 * p: and String.format, and reads each entry back from ShadowLog as its priority plus message.
 */
@RunWith(RobolectricTestRunner.class)
public class TaggedLoggerTest {

    private static TaggedLogger logger(boolean enabled) {
        return new TaggedLogger(enabled) {
            @Override public String getTag() { return "T"; }
            @Override public String getMessagePrefix() { return "p:"; }
            @Override public String formatMessage(String format, Object[] args) { return String.format(format, args); }
        };
    }

    private static List<String> lines() {
        List<String> out = new ArrayList<>();
        for (ShadowLog.LogItem i : ShadowLog.getLogsForTag("T")) out.add(i.type + " " + i.msg);
        return out;
    }

    @Test
    public void honoursEnabledFlag() {
        TaggedLogger log = logger(true);
        log.info("a");
        log.info("%s-%s", "b", "c");
        log.warnIfLoggable("%s", "d");
        log.warn("e");
        // A null message logs the prefix alone.
        log.error((String) null);
        // After disable none of the calls below appear, so the one-argument warn and error follow
        // the flag just as info does.
        log.disable();
        log.info("x");
        log.info("%s", "x");
        log.warnIfLoggable("%s", "x");
        log.warn("x");
        log.error("x");
        assertEquals(List.of(Log.INFO + " p:a", Log.INFO + " p:b-c", Log.WARN + " p:d", Log.WARN + " p:e",
                Log.ERROR + " p:"), lines());
    }

    @Test
    public void writesRegardlessOfFlagAndFallsBackToPrefix() {
        // The logger starts disabled, yet infoAlways, the formatted warn and error with a
        // throwable still write. Only the plain forms used above depend on the flag.
        TaggedLogger log = logger(false);
        Exception e = new IllegalStateException("boom");
        log.infoAlways("%s", "a");
        log.warn("%s", "b");
        // A format that does not fit its argument logs the prefix alone instead of throwing.
        log.infoAlways("%d", "not a number");
        // The error entry appends a newline and then the exception's stack trace.
        log.error(e, "%s", "c");
        assertEquals(List.of(Log.INFO + " p:a", Log.WARN + " p:b", Log.INFO + " p:",
                Log.ERROR + " p:c\n" + Log.getStackTraceString(e)), lines());
    }
}
