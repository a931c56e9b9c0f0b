/*
 * Shows the name and MAC of the pen stored in the PenStatus singleton, each after a label with the
 * value wrapped in a dark font tag through Html.fromHtml, along with a close icon. onStart sizes
 * the window to 32% of the screen width with content height.
 */
package cn.galsatia.mooocat.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.galsatia.mooocat.R;
import cn.galsatia.mooocat.base.BaseDialogFragment;

import com.tqltech.tqlpencomm.bean.PenStatus;

public class ConnectSuccessBLEDialog extends BaseDialogFragment {

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        dialog.setCancelable(true);
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // On a 1920 px screen this gives 614 px.
            int width = (int) (dm.widthPixels * 0.32);
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.dialog_connect_ble_success, null);
        initView(view);
        return view;
    }

    private void initView(View view) {
        view.findViewById(R.id.close_img).setOnClickListener(v -> dismiss());
        TextView top_name = view.findViewById(R.id.top_name);
        // The values are read once when the view is built, so changes to PenStatus while the
        // dialog is open do not show.
        top_name.setText(Html.fromHtml("笔名 : <font color=\"#151515\">" + PenStatus.getInstance().mPenName + "</font>"));
        TextView top_address = view.findViewById(R.id.top_address);
        top_address.setText(Html.fromHtml("MAC : <font color=\"#151515\">" + PenStatus.getInstance().mPenMac + "</font>"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
