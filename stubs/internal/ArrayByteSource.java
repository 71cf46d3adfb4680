// Stand-in for the ads SDK's internal byte source over an array; holds the bytes.
package internal;

public class ArrayByteSource implements ByteSource {
    public final byte[] bytes;

    public ArrayByteSource(byte[] bytes) {
        this.bytes = bytes;
    }
}
