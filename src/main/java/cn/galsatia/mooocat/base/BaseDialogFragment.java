/*
 * A base for dialogs that adds a way to show them even after the host's state is saved.
 */
package cn.galsatia.mooocat.base;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * description: 弹窗基类
 */
public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * 页面状态已保存时也能显示
     */
    public void showAllowingLoss(FragmentManager manager, String tag) {
        // commitAllowingStateLoss avoids the exception a plain commit throws after state is saved,
        // but the add can be lost if state is restored.
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
    }
}
