package app.screens;

/**
 * Shared no-op callback for ad initialisation.
 */
public final class AppStartupCallback implements adsinit.Callback {
  public static final AppStartupCallback INSTANCE = new AppStartupCallback();

  @Override
  public final void run(adsinit.Context context) {
    // The initialisation result is not used.
  }
}
