/*
 * Writes log lines under one fixed tag; info lines appear only in debug builds, error lines
 * always.
 */
package cn.galsatia.mooocat.surfaceview.util;

import android.util.Log;

import cn.galsatia.mooocat.BuildConfig;

/**
 * 日志工具，tag 固定为应用名
 */
public class LogUtils {
    private static final String TAG = "mooocat";

    public static void i(String msg) {
        if (BuildConfig.DEBUG) Log.i(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
