// Stand-in for the ads SDK's internal ad stage marker; no method of its own is called.
package internal;

public interface AdStage {
}
