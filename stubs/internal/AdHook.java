// Stand-in for the ads SDK's internal ad hook marker; no method of its own is called.
package internal;

public interface AdHook {
}
