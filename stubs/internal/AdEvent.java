// Stand-in for the ads SDK's internal ad event handed to event listeners.
package internal;

public class AdEvent {
}
