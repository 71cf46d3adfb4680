package app.coroutines;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.CoroutineContext;
import org.junit.Test;

/**
 * Drives EventLoop's task queue and its use counting through a subclass whose dispatch is
 * unsupported and whose shutdown only counts calls.
 */
public class EventLoopTest {

    static class Loop extends EventLoop {
        int shutdowns;
        @Override public void dispatch(CoroutineContext context, Runnable block) { throw new UnsupportedOperationException(); }
        @Override public void shutdown() { shutdowns++; }
    }

    @Test
    public void runsTasksInOrderAcrossGrowth() {
        Loop loop = new Loop();
        assertFalse(loop.runNextTask());
        List<Integer> ran = new ArrayList<>();
        List<Integer> expected = new ArrayList<>();
        // Each task records its index. The drained list must read 0 to 39 in order, and an empty
        // queue returns false both before any enqueue and after draining.
        for (int i = 0; i < 40; i++) {
            int n = i;
            expected.add(n);
            loop.enqueue(() -> ran.add(n));
            // run a few early so the buffer wraps with head != 0 before it grows
            if (i == 9) for (int k = 0; k < 5; k++) assertTrue(loop.runNextTask());
        }
        while (loop.runNextTask()) { }
        assertEquals(expected, ran);
        assertFalse(loop.runNextTask());
    }

    @Test
    public void shutsDownOnlyAfterLowBitUseEndsAtZero() {
        Loop high = new Loop();
        high.incrementUseCount(true);
        assertTrue(high.hasUseCountAtLeastOne());
        high.decrementUseCount(true);
        assertFalse(high.hasUseCountAtLeastOne());
        assertEquals(0, high.shutdowns);

        Loop low = new Loop();
        low.incrementUseCount(false);
        assertFalse(low.hasUseCountAtLeastOne());
        low.incrementUseCount(true);
        low.decrementUseCount(false);
        assertEquals(0, low.shutdowns);
        low.decrementUseCount(true);
        assertEquals(1, low.shutdowns);
    }
}
