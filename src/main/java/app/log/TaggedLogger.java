/*
 * Wraps Android's Log.println behind an on/off flag, a subclass-supplied tag and a prefix placed
 * before every message. The log overloads and most shorthands write only while the flag is set.
 * infoAlways, warn(format, args) and error(Throwable, ...) write regardless of it. Formatted calls
 * go through the subclass's formatMessage, and if that throws, the line becomes getFallbackMessage
 * instead, so a bad format does not escape a log call.
 */
package app.log;

import android.util.Log;

public abstract class TaggedLogger {
    /**
     * Volatile, so enable or disable called on one thread is seen by log calls on other threads
     * without locking.
     */
    private volatile boolean enabled = false;

    public TaggedLogger(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isLoggable() {
        return enabled;
    }

    public abstract String getTag();

    public abstract String getMessagePrefix();

    private static String nullToEmpty(String any) {
        if (any == null) {
            return "";
        } else {
            return any;
        }
    }

    /**
     * A null message logs the prefix alone; for example, prefix "[Net] " with a null message gives
     * "[Net] ".
     */
    private String buildMessage(String message) {
        return getMessagePrefix() + nullToEmpty(message);
    }

    private String buildFormattedMessage(String format, Object... args) {
        try {
            return getMessagePrefix() + formatMessage(nullToEmpty(format), args);
        } catch (Throwable ex) {
            return getFallbackMessage();
        }
    }

    public abstract String formatMessage(String format, Object[] args);

    public String getFallbackMessage() {
        return getMessagePrefix();
    }

    public void log(int priority, String message) {
        if (isLoggable()) {
            Log.println(priority, getTag(), buildMessage(message));
        }
    }

    public void log(int priority, String format, Object... args) {
        if (isLoggable()) {
            Log.println(priority, getTag(), buildFormattedMessage(format, args));
        }
    }

    public void disable() {
        enabled = false;
    }

    public void enable() {
        enabled = true;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void info(String message) {
        log(Log.INFO, message);
    }

    public void infoAlways(String format, Object... args) {
        Log.println(Log.INFO, getTag(), buildFormattedMessage(format, args));
    }

    public void info(String format, Object... args) {
        log(Log.INFO, format, args);
    }

    /**
     * Writes even when the logger is disabled; warnIfLoggable is the variant that honours the
     * enabled flag.
     */
    public void warn(String format, Object... args) {
        Log.println(Log.WARN, getTag(), buildFormattedMessage(format, args));
    }

    public void warnIfLoggable(String format, Object... args) {
        log(Log.WARN, format, args);
    }

    public void warn(String message) {
        log(Log.WARN, message);
    }

    public void error(String message) {
        log(Log.ERROR, message);
    }

    public void error(Throwable e, String format, Object... args) {
        // Writes even when disabled; the stack trace follows the formatted text on a new line.
        Log.println(Log.ERROR, getTag(), buildFormattedMessage(format, args) + "\n" + Log.getStackTraceString(e));
    }
}
