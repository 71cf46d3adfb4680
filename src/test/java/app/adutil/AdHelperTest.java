/*
 * Exercises three AdHelper routines: choosing an effective ad unit id from a JSON rule map,
 * peeking an ID3 tag from extractor input, and reading a FLAC seek table. ShadowLog confirms that
 * a bad rule pattern is reported under CrashReporter instead of being thrown.
 */
package app.adutil;

import static org.junit.Assert.*;

import com.google.android.exoplayer2.extractor.DefaultExtractorInput;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata.SeekTable;
import com.google.android.exoplayer2.util.ParsableByteArray;
import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.regex.PatternSyntaxException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdHelperTest {

    @Test
    public void mapsAdUnitIdByRules() throws Exception {
        // Rules run in order, and the first wins whose including pattern matches from the start of
        // the id while no excluding pattern matches. So ca-app-1x gives A, ca-app-123 is excluded
        // by ca-app-12 and falls through to B, and x-ca-app-1 matches nothing and gives an empty
        // string.
        JSONObject map = new JSONObject("{\"m\":[{\"including\":[\"ca-app-1\"],\"excluding\":[\"ca-app-12\"],"
                + "\"effective_ad_unit_id\":\"A\"},{\"including\":[\"ca-\"],\"effective_ad_unit_id\":\"B\"}]}");
        assertEquals("A", AdHelper.getEffectiveAdUnitId(map, "ca-app-1x", "m"));
        assertEquals("B", AdHelper.getEffectiveAdUnitId(map, "ca-app-123", "m"));
        assertEquals("", AdHelper.getEffectiveAdUnitId(map, "x-ca-app-1", "m"));
    }

    @Test
    public void invalidPatternIsReportedAndSkipped() throws Exception {
        // The pattern [ cannot compile, so its rule is skipped after one CrashReporter entry and
        // the next rule yields B.
        JSONObject map = new JSONObject("{\"m\":[{\"including\":[\"[\"],\"effective_ad_unit_id\":\"A\"},"
                + "{\"including\":[\"ca\"],\"effective_ad_unit_id\":\"B\"}]}");
        assertEquals("B", AdHelper.getEffectiveAdUnitId(map, "ca-app", "m"));
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("CrashReporter");
        assertEquals(1, logs.size());
        assertEquals("RtbAdapterMap.hasAtleastOneRegexMatch", logs.get(0).msg);
        assertTrue(logs.get(0).throwable instanceof PatternSyntaxException);
    }

    private static DefaultExtractorInput input(byte[] bytes) {
        return new DefaultExtractorInput(new ByteArrayInputStream(bytes)::read, 0, bytes.length);
    }

    @Test
    public void peekId3MetadataReadsId3Tag() throws Exception {
        byte[] tag = {'I', 'D', '3', 4, 0, 0, 0, 0, 0, 13,
                'T', 'I', 'T', '2', 0, 0, 0, 3, 0, 0, 0, 'H', 'i'};
        // One frame gives one metadata entry. Passing false, or input without an ID3 header, gives
        // null.
        assertEquals(1, AdHelper.peekId3Metadata(input(tag), true).length());
        assertNull(AdHelper.peekId3Metadata(input(tag), false));
        assertNull(AdHelper.peekId3Metadata(input("no tag at all".getBytes()), true));
    }

    private static ParsableByteArray block(int length, long... points) {
        // A block is a 4-byte length followed by 18 bytes per point. A declared length larger than
        // the points leaves spare zero bytes at the end.
        ByteBuffer b = ByteBuffer.allocate(4 + length).putInt(length);
        for (int i = 0; i < points.length; i += 2) b.putLong(points[i]).putLong(points[i + 1]).putShort((short) 0);
        return new ParsableByteArray(b.array());
    }

    @Test
    public void readTableStopsAtEndMarkerAndLeavesReaderAtBlockEnd() {
        ParsableByteArray stopped = block(54, 1, 10, 2, 20, -1, 0);
        ParsableByteArray spare = block(40, 1, 10, 2, 20);
        for (ParsableByteArray r : new ParsableByteArray[] {stopped, spare}) {
            SeekTable t = AdHelper.readTable(r);
            assertArrayEquals(new long[] {1, 2}, t.pointSampleNumbers);
            assertArrayEquals(new long[] {10, 20}, t.pointOffsets);
        }
        // Each reader ends at 4 plus the declared length, so 58 and 44. One stopped at the -1
        // marker after two of its three points; the other had 4 spare bytes after its two points.
        assertEquals(58, stopped.getPosition());
        assertEquals(44, spare.getPosition());
    }
}
