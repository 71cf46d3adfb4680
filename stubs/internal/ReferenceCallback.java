// Stand-in for the ads SDK's internal reference callback; the implementer supplies the behaviour.
package internal;

public interface ReferenceCallback {
    void onReject();
}
