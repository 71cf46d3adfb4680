// Stand-in for the ads SDK's internal byte source provider; the implementer supplies the behaviour.
package internal;

public interface ByteSourceProvider {
    ByteSource getByteSource();
}
