// Stand-in for the ads SDK's internal ad controller; holds its callback target and records calls.
package internal;

import com.google.android.gms.internal.ads.e2_2;

public class AdController {
    public final e2_2 callbackTarget;
    public boolean released;
    public boolean started;

    public AdController(e2_2 callbackTarget) {
        this.callbackTarget = callbackTarget;
    }

    public void release() {
        released = true;
    }

    public void start() {
        started = true;
    }
}
