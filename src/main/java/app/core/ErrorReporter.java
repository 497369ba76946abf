package app.core;

import android.util.Log;

/**
 * Writes the library's own messages and errors to the Android log.
 */
public final class ErrorReporter {

    private static final String TAG = "npth";

    public static void log(String message) {
        Log.i(TAG, message);
    }

    /**
     * Logs the throwable's message together with its stack trace.
     */
    public static void report(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable.getMessage()), throwable);
    }
}
