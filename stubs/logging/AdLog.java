// Stand-in for the ads SDK's logger; writes to android.util.Log under the tag "Ads".
package logging;

import android.util.Log;

public final class AdLog {
    private static final String TAG = "Ads";

    public static void logRemoteFailure(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void logDelegateFailure(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void logCallFailure(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void logInfo(String message) {
        Log.i(TAG, message);
    }
}
