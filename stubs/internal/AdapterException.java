// Stand-in for the ads SDK's internal mediation adapter failure.
package internal;

public class AdapterException extends Exception {
    public AdapterException(Throwable cause) {
        super(cause);
    }
}
