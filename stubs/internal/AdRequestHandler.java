// Stand-in for the ads SDK's internal ad request handler; the implementer supplies the behaviour.
package internal;

public interface AdRequestHandler {
    PendingResult handle(Object request);
}
