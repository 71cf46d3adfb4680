package app.metrics;

/**
 * Produces a signal asynchronously.
 */
public interface SignalSource<S extends Signal> {
  /**
   * The result may complete later, or with a failure.
   */
  AsyncResult<S> resolve();
}
