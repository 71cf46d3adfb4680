// Stand-in for the ads SDK's internal future type; Guava's future does the work.
package internal;

import app.metrics.AsyncResult;
import com.google.common.util.concurrent.ListenableFuture;

public class PendingResult<V> extends AsyncResult<V> {
  public PendingResult(ListenableFuture<V> delegate) {
    super(delegate);
  }
}
