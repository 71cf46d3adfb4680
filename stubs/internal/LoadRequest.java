// Stand-in for the ads SDK's internal load request; only held.
package internal;

public class LoadRequest {
}
