// Stand-in for the ads SDK's internal ad response; holds its payload and records being consumed.
package internal;

public class AdResponse {
    public final Object payload;
    public boolean consumed;

    public AdResponse(Object payload) {
        this.payload = payload;
    }

    public void consume() {
        consumed = true;
    }
}
