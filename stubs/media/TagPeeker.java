// Stand-in for the media library's ID3 peeker, handed on to ExoPlayer's Id3Peeker.
package media;

import com.google.android.exoplayer2.extractor.Id3Peeker;
import com.google.android.exoplayer2.metadata.Metadata;
import java.io.IOException;
import java.io.UncheckedIOException;

public final class TagPeeker {
  private final Id3Peeker peeker = new Id3Peeker();

  /** The ID3 tag at the start of the input, or null when there is none. */
  public TagMetadata peek(MediaInput input, FramePredicate predicate) {
    try {
      Metadata metadata = peeker.peekId3Data(input, predicate);
      return metadata == null ? null : new TagMetadata(metadata);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }
}
