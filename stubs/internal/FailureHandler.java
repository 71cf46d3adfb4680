// Stand-in for the ads SDK's internal load failure handler; the implementer supplies the behaviour.
package internal;

public interface FailureHandler {
    void setFailed(boolean failed);
}
