// Stand-in for the media loader a composite loader drives; the implementer supplies the behaviour.
package internal;

public interface SequenceableLoader {
    long getBufferedPosition();

    long getNextLoadPosition();

    boolean isLoading();

    boolean continueLoading(long positionUs);

    void reevaluateBuffer(long positionUs);
}
