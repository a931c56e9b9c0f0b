/*
 * Counts down whole seconds on the main thread, reporting each remaining value before the final
 * finish callback. Each instance runs one countdown at a time.
 */
package cn.galsatia.mooocat.surfaceview.util;

import android.os.Handler;
import android.os.Looper;

/**
 * 倒计时：每秒在主线程回调剩余秒数，到 0 时回调结束
 */
public class CountdownTimer {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Runnable mTick;

    public interface OnTick {
        void onTick(int time);
    }

    public interface OnFinish {
        void onFinish();
    }

    public void startTimer(int seconds, OnTick onTick, OnFinish onFinish) {
        // Cancels any earlier countdown first, so only one chain of ticks is ever posted.
        stopTimer();
        final int[] left = {seconds};
        mTick = () -> {
            if (left[0] <= 0) {
                mTick = null;
                onFinish.onFinish();
                return;
            }
            // Reports the value and then decrements it. startTimer(3, ...) ticks 3 at once, then 2
            // and 1 a second apart, and finishes a second after 1. A value of 0 or less finishes
            // at once with no tick. The first tick runs on the caller's thread.
            onTick.onTick(left[0]--);
            mHandler.postDelayed(mTick, 1000);
        };
        mTick.run();
    }

    public void stopTimer() {
        if (mTick != null) mHandler.removeCallbacks(mTick);
        mTick = null;
    }
}
