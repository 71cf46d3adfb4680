// Stand-in for the ads SDK's internal result supplier; the implementer supplies the behaviour.
package internal;

public interface ResultSupplier {
    PendingResult supply();
}
