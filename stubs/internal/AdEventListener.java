// Stand-in for the ads SDK's internal ad event listener; the implementer supplies the behaviour.
package internal;

public interface AdEventListener {
    void onAdEvent(AdEvent event);
}
