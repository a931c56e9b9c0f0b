/*
 * Reads and writes one private preferences file. String accessors always use the application
 * instance, while boolean accessors use the context passed in, which opens the same file.
 */
package cn.galsatia.mooocat.surfaceview.util;

import android.content.Context;
import android.content.SharedPreferences;

import cn.galsatia.mooocat.MyApplication;

/**
 * 本地键值存储，字符串读写使用应用上下文
 */
public class SharedPreferenceUtil {
    private static final String NAME = "mooocat";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        // MyApplication.INSTANCE must be set before any string access.
        return sp(MyApplication.INSTANCE).getString(key, defValue);
    }

    public static void putString(String key, String value) {
        // apply writes to disk in the background, while the new value is readable in memory at
        // once.
        sp(MyApplication.INSTANCE).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }
}
