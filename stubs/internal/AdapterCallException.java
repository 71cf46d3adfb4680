// Stand-in for the ads SDK's internal failure of a call into an adapter.
package internal;

public class AdapterCallException extends Exception {
    public AdapterCallException(Throwable cause) {
        super(cause);
    }
}
