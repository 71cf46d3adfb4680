// Stand-in for the ads SDK's internal load completion listener; the implementer supplies the behaviour.
package internal;

public interface LoadCompletionListener {
    void onLoadComplete(boolean loaded);
}
