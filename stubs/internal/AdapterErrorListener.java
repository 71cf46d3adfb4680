// Stand-in for the ads SDK's internal adapter error listener; the implementer supplies the behaviour.
package internal;

public interface AdapterErrorListener {
    void onError(AdapterException error);
}
