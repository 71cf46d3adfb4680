// Stand-in for the ads SDK's internal show callback; only passed on.
package internal;

public interface ShowCallback {
}
