/*
 * Checks whether location is switched on and opens the system location settings so the user can
 * turn it on.
 */
package cn.galsatia.mooocat.surfaceview.util;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

/**
 * 定位服务：搜索蓝牙设备需要打开定位
 */
public class GPSUtils {
    public static boolean getGpsStatus(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Either the GPS or the network provider being on counts as on.
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    public static void goToOpenGps(Context context) {
        // No new-task flag is added, so the context should be an Activity.
        context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }
}
