// Stand-in for AndroidAutoSize (not served): the screen-size adaptation library. Layouts here keep their
// plain dp sizes, so starting it does nothing.
package me.jessyan.autosize;

import android.app.Application;

public final class AutoSize {
    public static void initCompatMultiProcess(Application application) {
    }
}
