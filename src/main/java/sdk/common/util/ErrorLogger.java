/*
 * Writes an ad error's full info to the Android error log under the tag ErrorLogger.
 */
package sdk.common.util;

import android.util.Log;

import com.anythink.core.api.AdError;

/**
 * Logs ad errors.
 */
public class ErrorLogger {

    public static void log(AdError error) {
        Log.e("ErrorLogger", error.getFullErrorInfo());
    }
}
