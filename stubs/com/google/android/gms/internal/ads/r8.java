// Stand-in for the ads SDK's internal future helpers; each hands on to Guava's Futures.
package com.google.android.gms.internal.ads;

import com.google.common.base.Function;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import internal.PendingResult;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class r8 {
  /** An already completed result holding value. */
  public static <V> PendingResult<V> a(V value) {
    return new PendingResult<>(Futures.immediateFuture(value));
  }

  /** The input's outcome, or a failure of exceptionType turned into the fallback's value. */
  @SuppressWarnings("unchecked")
  public static <V, X extends Throwable> PendingResult<V> h(
      ListenableFuture<V> input, Class<X> exceptionType, Function<? super X, ?> fallback, Executor executor) {
    return new PendingResult<>(
        Futures.catching(input, exceptionType, (Function<? super X, ? extends V>) fallback, executor));
  }

  /** The input's outcome, failing with a TimeoutException once the time has passed. */
  public static <V> PendingResult<V> i(
      ListenableFuture<V> input, long time, TimeUnit unit, ScheduledExecutorService scheduler) {
    return new PendingResult<>(Futures.withTimeout(input, time, unit, scheduler));
  }
}
