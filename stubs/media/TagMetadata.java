// Stand-in for the media library's metadata: the entries of ExoPlayer's Metadata as an array.
package media;

import com.google.android.exoplayer2.metadata.Metadata;

public final class TagMetadata {
  public final Metadata.Entry[] entries;

  public TagMetadata(Metadata metadata) {
    entries = new Metadata.Entry[metadata.length()];
    for (int i = 0; i < entries.length; i++) {
      entries[i] = metadata.get(i);
    }
  }
}
