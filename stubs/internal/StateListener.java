// Stand-in for the ads SDK's internal state listener; only compared.
package internal;

public interface StateListener {
}
