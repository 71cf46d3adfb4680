package app.metrics;

import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executor;

/**
 * Executors shared by the signal sources.
 */
public final class SharedExecutors {
  /** Runs a fallback on the thread that completed the failed result. */
  public static final Executor fallback = MoreExecutors.directExecutor();
}
