/*
 * Shows a hint dialog built from one fixed layout, through static methods that keep the latest
 * instance so dismissDialog can close it. One variant is left-aligned and centred vertically; the
 * other sits at the top and fills in a title and message.
 */
package cn.galsatia.mooocat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import cn.galsatia.mooocat.R;

public class ServiceHintDialog extends Dialog {

    private static ServiceHintDialog mServiceHintDialog;

    private ServiceHintDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_service_agreement_hint);

    }

    /**
     * Each call replaces the stored reference without dismissing an earlier dialog.
     */
    public static void ShowDialog(final Context context){
        mServiceHintDialog = new ServiceHintDialog(context);
        mServiceHintDialog.getWindow().setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        mServiceHintDialog.setCanceledOnTouchOutside(true);
        mServiceHintDialog.setCancelable(true);
        mServiceHintDialog.show();
    }

    public static void ShowDialog(final Context context, String title, String msg){

        mServiceHintDialog = new ServiceHintDialog(context);
        mServiceHintDialog.getWindow().setGravity(Gravity.TOP);
        mServiceHintDialog.setCanceledOnTouchOutside(true);
        mServiceHintDialog.setCancelable(true);
        mServiceHintDialog.show();
        // The lookups follow show() because onCreate, which sets the content view, runs when the
        // dialog is first shown.
        TextView tv_title = mServiceHintDialog.findViewById(R.id.tv_title);
        TextView tv_msg = mServiceHintDialog.findViewById(R.id.tv_msg);
        tv_title.setText(title);
        tv_msg.setText(msg);

    }

    /**
     * Does nothing unless a stored dialog is showing. It clears the reference only after
     * dismissing.
     */
    public static void dismissDialog(){
        if (mServiceHintDialog != null && mServiceHintDialog.isShowing()) {
            mServiceHintDialog.dismiss();
            mServiceHintDialog = null;
        }
    }

}
