package cn.galsatia.mooocat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import cn.galsatia.mooocat.R;

/**
 * Keeps only the most recently shown dialog. Each ShowDialog replaces the reference without
 * dismissing the previous one.
 */
public class ServiceHintDialog extends Dialog {

    private static ServiceHintDialog ServiceHintDialog;

    private ServiceHintDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_service_agreement_hint);

    }

    public static void ShowDialog(final Context context){
        ServiceHintDialog = new ServiceHintDialog(context);
        ServiceHintDialog.getWindow().setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        ServiceHintDialog.setCanceledOnTouchOutside(true);
        ServiceHintDialog.setCancelable(true);
        ServiceHintDialog.show();
    }

    public static void ShowDialog(final Context context, String title, String msg){

        ServiceHintDialog = new ServiceHintDialog(context);
        ServiceHintDialog.getWindow().setGravity(Gravity.TOP);
        ServiceHintDialog.setCanceledOnTouchOutside(true);
        ServiceHintDialog.setCancelable(true);
        ServiceHintDialog.show();
        // Looked up after show() because the content view is set in onCreate, which show()
        // triggers.
        TextView tv_title = ServiceHintDialog.findViewById(R.id.tv_title);
        TextView tv_msg = ServiceHintDialog.findViewById(R.id.tv_msg);
        tv_title.setText(title);
        tv_msg.setText(msg);

    }

    public static void dismissDialog(){
        // The reference is cleared only when the dialog was showing.
        if (ServiceHintDialog != null && ServiceHintDialog.isShowing()) {
            ServiceHintDialog.dismiss();
            ServiceHintDialog = null;
        }
    }

}
