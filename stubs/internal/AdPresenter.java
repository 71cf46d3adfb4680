// Stand-in for the ads SDK's internal ad presenter; the implementer supplies the behaviour.
package internal;

public interface AdPresenter {
    void activate();
}
