// Stand-in for the ads SDK's internal load callback; only held.
package internal;

public interface LoadCallback {
}
