// Stand-in for the ads SDK's internal result callback; the implementer supplies the behaviour.
package internal;

public interface ResultCallback {
    void onSuccess(Object result);

    void onFailure(Throwable error);
}
