// Stand-in for the media library's frame filter: ExoPlayer's ID3 frame predicate.
package media;

import com.google.android.exoplayer2.metadata.id3.Id3Decoder;

public interface FramePredicate extends Id3Decoder.FramePredicate {
}
