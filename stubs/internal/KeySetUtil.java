// Stand-in for the crypto library's key set helper; only its marker is read.
package internal;

public class KeySetUtil {
    public static int marker;
}
