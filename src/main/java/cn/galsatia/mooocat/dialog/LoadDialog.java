/*
 * Keeps at most one loading dialog on screen through a static instance. showDialog creates and
 * shows it only when none is held. disDialog dismisses it and clears the reference, so the next
 * showDialog can create a new one.
 */
package cn.galsatia.mooocat.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import cn.galsatia.mooocat.R;
import cn.galsatia.mooocat.base.BaseDialogFragment;

/**
 * 加载中弹窗，同一时间只显示一个
 */
public class LoadDialog extends BaseDialogFragment {
    private static LoadDialog mLoadDialog;

    public static void showDialog(FragmentManager fragmentManager) {
        // Returns without showing anything when the FragmentManager is already destroyed.
        if (mLoadDialog != null || fragmentManager.isDestroyed()) return;
        mLoadDialog = new LoadDialog();
        mLoadDialog.setCancelable(false);
        mLoadDialog.showAllowingLoss(fragmentManager, "load");
    }

    public static void disDialog() {
        if (mLoadDialog == null) return;
        mLoadDialog.dismissAllowingStateLoss();
        mLoadDialog = null;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The window background is made transparent so only the inflated dialog_load content is
        // visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return inflater.inflate(R.layout.dialog_load, container, false);
    }
}
