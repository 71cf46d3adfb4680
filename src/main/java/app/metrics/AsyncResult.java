package app.metrics;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * A result that completes later; Guava's future does the work.
 */
public class AsyncResult<V> extends ForwardingListenableFuture.SimpleForwardingListenableFuture<V> {
  /**
   * Every call goes straight to delegate; this class adds no behaviour.
   */
  public AsyncResult(ListenableFuture<V> delegate) {
    super(delegate);
  }
}
