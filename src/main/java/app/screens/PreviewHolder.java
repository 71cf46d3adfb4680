/*
 * Shared singleton implementing CallbackHost.Group.Callback; it adds no members beyond INSTANCE.
 */
package app.screens;

import callbacks.CallbackHost;

public final class PreviewHolder implements CallbackHost.Group.Callback {
  public static final PreviewHolder INSTANCE = new PreviewHolder();
}
