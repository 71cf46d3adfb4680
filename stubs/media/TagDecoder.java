// Stand-in for the media library's ID3 decoder constants.
package media;

import com.google.android.exoplayer2.metadata.id3.Id3Decoder;

public final class TagDecoder {
  public static final int MARKER = Id3Decoder.ID3_TAG;
}
