// Stand-in for the smart-pen SDK's LogUtils (the SDK is not served): logs under the tag "TQLPenComm".
package com.tqltech.tqlpencomm.util;

import android.util.Log;

public class LogUtils {
    public static void i(String msg) {
        Log.i("TQLPenComm", msg);
    }

    public static void e(String msg) {
        Log.e("TQLPenComm", msg);
    }
}
