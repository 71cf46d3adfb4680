// Stand-in for the ads SDK's internal mediation adapter info.
package internal;

public class AdapterInfo {
}
