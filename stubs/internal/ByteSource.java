// Stand-in for the ads SDK's internal byte source.
package internal;

public interface ByteSource {
}
