// Stand-in for the ads SDK's internal adapter info source; the implementer supplies the behaviour.
package internal;

public interface AdapterInfoSource {
    AdapterInfo getAdapterInfo() throws AdapterCallException;
}
