// Stand-in for the media library's big-endian byte reader, handed on to ExoPlayer's ParsableByteArray.
package media;

import com.google.android.exoplayer2.util.ParsableByteArray;

public final class ByteReader {
  private final ParsableByteArray data;

  public ByteReader(byte[] bytes) {
    data = new ParsableByteArray(bytes);
  }

  public void skipBytes(int count) {
    data.skipBytes(count);
  }

  /** The 3-byte length of a metadata block. */
  public int readBlockLength() {
    return data.readUnsignedInt24();
  }

  public int getPosition() {
    return data.getPosition();
  }

  public long readLong() {
    return data.readLong();
  }
}
