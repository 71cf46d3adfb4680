// Stand-in for the media library's seek table: ExoPlayer's FLAC seek table.
package media;

import com.google.android.exoplayer2.extractor.FlacStreamMetadata;

public class SeekTable extends FlacStreamMetadata.SeekTable {
  public SeekTable(long[] pointSampleNumbers, long[] pointOffsets) {
    super(pointSampleNumbers, pointOffsets);
  }
}
