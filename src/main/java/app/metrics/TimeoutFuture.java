/*
 * Wraps another signal source so each resolve call takes the delegate's result and passes it
 * through r8 helpers, along with the millisecond limit, the scheduler and a fallback that runs on
 * a shared executor.
 */
package app.metrics;

import com.google.android.gms.internal.ads.r8;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TimeoutFuture<S extends Signal> implements SignalSource<S> {

    public final ScheduledExecutorService scheduler;
    public final long timeoutMillis;
    public final SignalSource<S> delegate;

    /**
     * Arguments are stored unchecked, and the scheduler is only handed on when the limit is above
     * zero.
     */
    public TimeoutFuture(SignalSource<S> f, long t, ScheduledExecutorService s) {
        this.delegate = f;
        this.timeoutMillis = t;
        this.scheduler = s;
    }

    @Override
    public final AsyncResult<S> resolve() {
        // The delegate is resolved again on every call; nothing is cached between calls.
        AsyncResult<S> f = delegate.resolve();

        // With a value of 0, f goes straight to r8.h and the scheduler is unused.
        long t = this.timeoutMillis;
        // A timeout is only applied when positive; any failure is handed to the fallback.
        return r8.h(
                t > 0 ? r8.i(f, t, TimeUnit.MILLISECONDS, scheduler) : f,
                Throwable.class,
                SignalFallback.INSTANCE,
                SharedExecutors.fallback
        );
    }
}
