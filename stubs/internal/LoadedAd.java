// Stand-in for the ads SDK's internal loaded ad handed to receivers.
package internal;

public class LoadedAd {
}
