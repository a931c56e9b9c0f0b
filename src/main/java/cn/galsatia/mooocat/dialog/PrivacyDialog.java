/*
 * Builds a TipDialog with the user agreement and privacy policy notice the first time show is
 * called, and reshows that same dialog on later calls. The message is the privacy_tip string
 * filled with the two document names and passed through SpannableBuilderUtils. Each button press
 * dismisses the dialog and reports to the caller's DialogListener.
 */
package cn.galsatia.mooocat.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableStringBuilder;
import android.view.Window;
import android.view.WindowManager;

import cn.galsatia.mooocat.R;
import cn.galsatia.mooocat.interfaces.DialogListener;
import cn.galsatia.mooocat.surfaceview.util.SharedPreferenceUtil;
import cn.galsatia.mooocat.surfaceview.util.SpannableBuilderUtils;
import cn.galsatia.mooocat.surfaceview.util.SystemUtil;

public class PrivacyDialog {
    private TipDialog mPrivacyDialog;

    public void show(Context context, DialogListener onClick) {
        // The dialog and its click handler are built only once, so the listener passed on any
        // later call is never used.
        if (mPrivacyDialog == null) {
            String txt = context.getString(R.string.privacy_tip, context.getString(R.string.user_agreement), context.getString(R.string.privacy_policy));
            SpannableStringBuilder spannableBuilder = SpannableBuilderUtils.getSpannableBuilder(context, txt);
            mPrivacyDialog = new TipDialog.Builder(context)
                    .setLeftGravity().setTitle(R.string.user_attention).setMessage(spannableBuilder)
                    .setNegativeButton(R.string.privacy_exit)
                    .setPositiveButton(R.string.privacy_agree)
                    .setOnButtonClickListener((dialog, which) -> {
                        mPrivacyDialog.dismiss();
                        // Only the positive button stores "one_open" as true before calling rightBtn. Any
                        // other button calls leftBtn without saving anything.
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            SharedPreferenceUtil.putBoolean(context, "one_open", true);
                            onClick.rightBtn();
                        } else onClick.leftBtn();
                    }).create();
            // The width is applied only at creation, since the same window is reused on later
            // shows.
            setDialogViewWidth(context);
        }
        mPrivacyDialog.show();
    }

    private void setDialogViewWidth(Context context) {
        Window dialogWindow = mPrivacyDialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        int screenWidth = SystemUtil.getScreenWidth(context);
        // The width is 45% of the screen width, so a 1920 px screen gives 864 px.
        p.width = (int) (screenWidth * 0.45);
        dialogWindow.setAttributes(p);
    }
}
