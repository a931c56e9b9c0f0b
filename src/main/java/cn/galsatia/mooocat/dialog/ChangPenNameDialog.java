/*
 * A dialog for editing the pen name. It shows the current name from the pen agent's status. On
 * confirm it trims the input, saves it through the pen agent, tells the optional listener and
 * closes. onCreateView inflates the layout and wires the buttons, and onStart then sizes the
 * window.
 */
package cn.galsatia.mooocat.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;

import cn.galsatia.mooocat.MyApplication;
import cn.galsatia.mooocat.R;
import cn.galsatia.mooocat.base.BaseDialogFragment;

public class ChangPenNameDialog extends BaseDialogFragment {

    private View mView;

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        dialog.setCancelable(true);
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // The width is 40% of the screen width, so a 1920 px screen gives 768 px; the height
            // follows the content.
            int width = (int) (dm.widthPixels * 0.4);
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The window background is made transparent so that only the inflated layout's own
        // background shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Inflating without a parent means the root's layout parameters from XML are not applied
        // against a container.
        mView = inflater.inflate(R.layout.dialog_chang_pen_name, null);
        initView();
        return mView;
    }

    private void initView() {
        EditText pen_name_et = mView.findViewById(R.id.pen_name_et);
        // The field is prefilled once, from the pen status at the moment the view is built.
        pen_name_et.setText(MyApplication.INSTANCE.getPenAgent().getPenStatus().mPenName);
        mView.findViewById(R.id.btn_negative).setOnClickListener(view -> dismiss());
        mView.findViewById(R.id.btn_positive).setOnClickListener(view -> {
            String s = pen_name_et.getText().toString().trim();
            // The name is accepted only if the trimmed text is non-empty and shorter than 18
            // characters. For example, 17 characters are saved while 18 are rejected with a toast,
            // and the dialog stays open.
            if (!TextUtils.isEmpty(s) && s.length() < 18) {
                MyApplication.INSTANCE.getPenAgent().setPenName(s);
                // The name is saved through the pen agent even when no listener was set.
                if (mDialogListener != null) mDialogListener.success(s);
                dismiss();
            } else {
                Toast.makeText(getActivity(), "请输入不超过18位的正确名称", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public DialogListener mDialogListener;

    public void setItemCallBackListener(DialogListener listener) {
        mDialogListener = listener;
    }

    public interface DialogListener {
        void success(String newName);
    }
}
