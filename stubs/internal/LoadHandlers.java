// Stand-in for the ads SDK's internal load handlers; holds the receiver and failure handler.
package internal;

public class LoadHandlers {
    public final AdReceiver receiver;
    public final FailureHandler failureHandler;

    public LoadHandlers(AdReceiver receiver, FailureHandler failureHandler) {
        this.receiver = receiver;
        this.failureHandler = failureHandler;
    }
}
