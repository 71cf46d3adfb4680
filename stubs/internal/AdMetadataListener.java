// Stand-in for the ads SDK's internal ad metadata listener; the implementer supplies the behaviour.
package internal;

public interface AdMetadataListener {
    void onMetadata(AdMetadata metadata);
}
