// Stand-in for the ads SDK's internal action run on each listener; the implementer supplies the behaviour.
package internal;

public interface ListenerAction {
    void apply(Object listener);
}
