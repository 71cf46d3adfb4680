// Stand-in for the ads SDK's internal lifecycle handler; the implementer supplies the behaviour.
package internal;

public interface LifecycleHandler {
    void onPause();

    void onResume();
}
