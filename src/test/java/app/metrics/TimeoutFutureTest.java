package app.metrics;

import static org.junit.Assert.*;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.SettableFuture;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;

/**
 * Checks that TimeoutFuture, built from a source, a timeout and a scheduler, passes the source's
 * value through. A failure or an expired timeout becomes null instead, and a timeout of 0 sets no
 * limit at all.
 */
public class TimeoutFutureTest {
    /**
     * Each test instance gets its own scheduler, shut down after the test so that pending timers
     * do not outlive it.
     */
    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    private final Signal signal = new Signal() {};

    @After
    public void shutDown() {
        scheduler.shutdownNow();
    }

    private AsyncResult<Signal> resolve(AsyncResult<Signal> delegate, long timeout) {
        return new TimeoutFuture<>(() -> delegate, timeout, scheduler).resolve();
    }

    @Test
    public void givesDelegateValue() throws Exception {
        assertSame(signal, resolve(new AsyncResult<>(Futures.immediateFuture(signal)), 1000).get(5, TimeUnit.SECONDS));
    }

    @Test
    public void failureAndTimeoutGiveFallback() throws Exception {
        assertNull(resolve(new AsyncResult<>(Futures.immediateFailedFuture(new IllegalStateException())), 1000)
                .get(5, TimeUnit.SECONDS));
        // This future never completes, so only the timeout of 50 can finish it, which gives null.
        assertNull(resolve(new AsyncResult<>(SettableFuture.create()), 50).get(5, TimeUnit.SECONDS));
    }

    @Test
    public void zeroTimeoutAppliesNoTimeout() throws Exception {
        SettableFuture<Signal> pending = SettableFuture.create();
        AsyncResult<Signal> result = resolve(new AsyncResult<>(pending), 0);
        // After 100 ms the result is still pending. It completes only when the source itself does.
        Thread.sleep(100);
        assertFalse(result.isDone());
        pending.set(signal);
        assertSame(signal, result.get(5, TimeUnit.SECONDS));
    }
}
