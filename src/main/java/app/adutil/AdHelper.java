/*
 * Static helpers with no shared state: peeking ID3 metadata from an extractor input, choosing an
 * effective ad unit id from JSON rules, reading a seek table from a byte buffer, and finding a
 * descendant view by id. getEffectiveAdUnitId tests both its include list and its exclude list
 * through matchesAnyRegex.
 */
package app.adutil;

import adsinternal.AdsRuntime;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.ads.AdsState;
import com.google.android.gms.internal.ads.CrashReporter;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.extractor.Id3Peeker;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.IOException;
import java.util.Arrays;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Static helpers for child view lookup, ad unit id mapping and media metadata reading.
 */
@SuppressWarnings("PMD")
public class AdHelper {

    /**
     * Peeks the ID3 metadata of the input.
     *
     * @param parseFrames when false, frames are skipped instead of parsed
     * @return the metadata, or null when it is missing or has no entries
     */
    public static Metadata peekId3Metadata(final ExtractorInput input, boolean parseFrames) throws IOException {
        final Id3Decoder.FramePredicate framePredicate;
        if (parseFrames) {
            framePredicate = null;
        } else {
            framePredicate = Id3Decoder.NO_FRAMES_PREDICATE;
        }
        Id3Peeker peeker = new Id3Peeker();
        final Metadata metadata = peeker.peekId3Data(input, framePredicate);
        // An empty result is folded into null, so callers need only a null check.
        if (metadata == null || metadata.length() == 0) return null;
        return metadata;
    }

    /**
     * Returns the effective_ad_unit_id of the first rule, in array order, whose including patterns
     * match adUnitId and whose excluding patterns do not; a rule without including never matches.
     * Example: "abc/1" with including ["abc"] and excluding ["abc/2"] selects that rule. Otherwise
     * it returns an empty string.
     */
    public static String getEffectiveAdUnitId(
            JSONObject jsonObject, final String adUnitId, final String fieldName) {
        if (jsonObject == null) {
            return "";
        }
        final JSONArray rules = jsonObject.optJSONArray(fieldName);
        if (rules == null) return "";
        for (int i = 0; i < rules.length(); i++) {
            final JSONObject rule = rules.optJSONObject(i);
            if (rule == null) {
                continue;
            }
            final JSONArray including = rule.optJSONArray("including");
            final JSONArray excluding = rule.optJSONArray("excluding");
            if (matchesAnyRegex(including, adUnitId)
                    && !matchesAnyRegex(excluding, adUnitId)) {
                return rule.optString("effective_ad_unit_id", "");
            }
        }
        return "";
    }

    /**
     * True when any pattern matches at the start of s, since lookingAt anchors only there: "ab"
     * matches "abc", but "bc" does not.
     */
    public static boolean matchesAnyRegex(JSONArray jsonArray, final String s) {
        if (jsonArray == null) {
            return false;
        }
        if (s == null) {
            return false;
        }
        for (int i = 0; i < jsonArray.length(); ++i) {
            String pattern = jsonArray.optString(i);

            boolean matched = false;
            try {
                matched = Pattern.compile(pattern).matcher(s).lookingAt();
            } catch (PatternSyntaxException cause) {
                // A malformed pattern is reported and counts as no match; later patterns are still
                // tried.
                final AdsState state = AdsRuntime.current.state;
                CrashReporter.create(state.context, state.config).report(cause, "RtbAdapterMap.hasAtleastOneRegexMatch");
            }
            if (matched) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads a table of 18-byte entries, stopping early at an entry whose first value is -1.
     */
    public static FlacStreamMetadata.SeekTable readTable(final ParsableByteArray reader) {
        // One byte is skipped before the 24-bit length of the table body.
        reader.skipBytes(1);
        final int length = reader.readUnsignedInt24();
        final long end = reader.getPosition() + (long) length;
        // Each entry takes 18 bytes: two 8-byte values and 2 skipped bytes. A length of 54 gives 3
        // entries, and any remainder is left to the final skip.
        final int count = length / 18;
        long[] firstColumn = new long[count];
        long[] secondColumn = new long[count];
        int i = 0;
        while (i < count) {
            final long value = reader.readLong();
            if (value == -1L) {
                // The arrays are trimmed to the entries already read, so a -1 on the third entry
                // leaves two.
                firstColumn = Arrays.copyOf(firstColumn, i);
                secondColumn = Arrays.copyOf(secondColumn, i);
                break;
            }
            firstColumn[i] = value;
            secondColumn[i] = reader.readLong();
            reader.skipBytes(2);
            ++i;
        }
        // Moves to the end of the table whether the loop stopped early or left trailing bytes.
        reader.skipBytes((int) (end - reader.getPosition()));
        return new FlacStreamMetadata.SeekTable(firstColumn, secondColumn);
    }

    /**
     * Searches each direct child's subtree in order and returns the first hit; v itself is never
     * matched. The cast to T is unchecked.
     */
    public static <T extends View> T findChildViewById(View v, int childId) {
        if (!(v instanceof ViewGroup)) {
            return null;
        }
        ViewGroup vg = (ViewGroup) v;
        int nChild = vg.getChildCount();
        View searchForId = null;
        for (int i = 0; i < nChild; i++) {
            searchForId = vg.getChildAt(i).findViewById(childId);
            if (searchForId != null) {
                break;
            }
        }
        return (T) searchForId;
    }
}
