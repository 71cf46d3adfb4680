// Stand-in for the media library's input: any ExtractorInput of ExoPlayer's extractor.
package media;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ForwardingExtractorInput;

public class MediaInput extends ForwardingExtractorInput {
  public MediaInput(ExtractorInput input) {
    super(input);
  }
}
