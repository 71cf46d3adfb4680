// Stand-in for the ads SDK's internal ad state event; the implementer supplies the behaviour.
package internal;

public interface AdStateEvent {
    boolean isActive();
}
