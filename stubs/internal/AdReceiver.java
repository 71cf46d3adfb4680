// Stand-in for the ads SDK's internal loaded ad receiver; the implementer supplies the behaviour.
package internal;

public interface AdReceiver {
    void onLoaded(LoadedAd ad);
}
