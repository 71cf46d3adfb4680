// Stand-in for the ads SDK's internal show target; holds the adapter it is handed.
package internal;

public class ShowTarget {
    public final AdapterWrapper adapter;

    public ShowTarget(AdapterWrapper adapter) {
        this.adapter = adapter;
    }
}
