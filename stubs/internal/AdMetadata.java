// Stand-in for the ads SDK's internal ad metadata handed to metadata listeners.
package internal;

public class AdMetadata {
}
