// Stand-in for the media library's frame filters, handed on to ExoPlayer's.
package media;

import com.google.android.exoplayer2.metadata.id3.Id3Decoder;

public final class FramePredicates {
  public static final FramePredicate SKIP_ALL = Id3Decoder.NO_FRAMES_PREDICATE::evaluate;
}
