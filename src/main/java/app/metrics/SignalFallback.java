package app.metrics;

import com.google.common.base.Function;

/**
 * Turns a failed or late signal into no signal, so one source cannot fail the whole request.
 */
public final class SignalFallback implements Function<Throwable, Signal> {
  public static final SignalFallback INSTANCE = new SignalFallback();

  @Override
  public Signal apply(Throwable failure) {
    // Null stands for no signal. The failure is neither kept nor logged here.
    return null;
  }
}
