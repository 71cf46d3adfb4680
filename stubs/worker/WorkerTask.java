// Stand-in for the ads SDK's background worker; holds what it is handed and only logs when run.
package worker;

import android.content.Context;
import app.dispatch.Dispatcher;
import logging.AdLog;

public class WorkerTask implements Runnable {
    public final Dispatcher dispatcher;
    public final Context context;
    public final String name;

    public WorkerTask(Dispatcher dispatcher, Context context, String name) {
        this.dispatcher = dispatcher;
        this.context = context;
        this.name = name;
    }

    @Override
    public void run() {
        AdLog.logInfo("Worker started: " + name);
    }
}
