// Stand-in for the ads SDK's internal controller owner; holds its controller and task runner.
package com.google.android.gms.internal.ads;

import internal.AdController;
import internal.ControllerTask;

public class m4 {
    public AdController i;
    public final Runner f;

    public m4(Runner f) {
        this.f = f;
    }

    public interface Runner {
        void a(ControllerTask task);
    }
}
