// Stand-in for the ads SDK's internal pausable ad view; the implementer supplies the behaviour.
package internal;

public interface PausableView {
    void pause();
}
