// Stand-in for the ads SDK's internal ad service holder; only held.
package internal;

public class AdServiceHolder {
}
