/*
 * Writes debug messages, and exceptions with their stack traces, to Android's log under one fixed
 * tag.
 */
package kr.co.benecafe.library.util;

import android.util.Log;

public class BeneLog {

    private static final String TAG = "BeneCafe";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(Throwable e) {
        Log.e(TAG, e.getMessage(), e);
    }
}
