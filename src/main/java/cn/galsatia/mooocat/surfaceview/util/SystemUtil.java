/*
 * Gathers screen size, dp conversion and app version lookups. It also holds a process-wide mutable
 * height and a cached thread pool that other code, such as OSSUtils, uses for background work.
 */
package cn.galsatia.mooocat.surfaceview.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 屏幕、版本信息与后台线程池
 */
public class SystemUtil {
    /**
     * 书写区域的高度，MainActivity 按屏幕高度设置
     */
    public static int layoutHeight;
    /**
     * 数据库、网络等耗时任务的线程池
     */
    public static final ExecutorService executor = Executors.newCachedThreadPool();

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to nearest for positive values: 10 dp at density
        // 2.75 is 27.5 + 0.5 = 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        // A missing package gives 0 here and an empty string from getVersionName, not an
        // exception.
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
