// Stand-in for the ads SDK's internal controller task; holds what it is handed.
package internal;

import com.google.android.gms.internal.ads.m4;

public class ControllerTask {
    public final AdController controller;
    public final m4 owner;
    public final m4.Runner runner;

    public ControllerTask(AdController controller, m4 owner, m4.Runner runner) {
        this.controller = controller;
        this.owner = owner;
        this.runner = runner;
    }
}
