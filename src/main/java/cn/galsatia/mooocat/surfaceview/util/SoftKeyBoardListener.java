/*
 * Detects the soft keyboard by watching the window's visible height on every layout pass and
 * comparing it with the last height that counted as a change.
 */
package cn.galsatia.mooocat.surfaceview.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * 软键盘显示与隐藏的监听：根据窗口可见高度的变化判断
 */
public class SoftKeyBoardListener {
    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        View rootView = activity.getWindow().getDecorView();
        // An array so the lambda can update it; 0 means no height is recorded yet, so the first
        // layout only sets the baseline.
        final int[] visibleHeight = {0};
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect rect = new Rect();
            rootView.getWindowVisibleDisplayFrame(rect);
            int height = rect.height();
            if (visibleHeight[0] == 0) {
                visibleHeight[0] = height;
            } else if (visibleHeight[0] - height > 200) {
                listener.keyBoardShow(visibleHeight[0] - height);
                visibleHeight[0] = height;
            } else if (height - visibleHeight[0] > 200) {
                listener.keyBoardHide(height - visibleHeight[0]);
                visibleHeight[0] = height;
            }
        });
    }
}
