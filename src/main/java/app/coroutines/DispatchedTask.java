package app.coroutines;

/**
 * A task queued on an EventLoop and run by runNextTask.
 */
public interface DispatchedTask extends Runnable {
}
