/*
 * Lets the user pick one of two items on a wheel and reports the chosen index. The wheel's
 * listener keeps the last reported index in a field. The confirm button passes that index to
 * success and the cancel button calls fail, both before dismissing, and the window is 40% of the
 * screen width.
 */
package cn.galsatia.mooocat.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import cn.galsatia.mooocat.R;
import cn.galsatia.mooocat.base.BaseDialogFragment;
import cn.galsatia.mooocat.surfaceview.util.LogUtils;
import cn.galsatia.mooocat.widget.MyTime.SexWheelView;

import java.util.Arrays;
import java.util.List;

public class SexDialog extends BaseDialogFragment {
    private View mView;

    public DialogListener mDialogListener;

    /**
     * Wheel items in display order.
     */
    private List<String> list=Arrays.asList("男","女");
    /**
     * Holds the last index the wheel reported; confirm passes it on unchanged.
     */
    private int selectedIndex;
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        dialog.setCancelable(true);
        // Takes 40% of the screen width, e.g. 1080 px gives 432, with wrapped height.
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            int width = (int) (dm.widthPixels * 0.4);
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mView=inflater.inflate(R.layout.dialog_sex,null);
        initView();
        return mView;
    }

    private void initView() {
        SexWheelView recyclerView=mView.findViewById(R.id.recycler);
        recyclerView.setItems(list);
        recyclerView.setSeletion(0);
        // Until the wheel reports a selection, confirm passes 1.
        selectedIndex=1;
        recyclerView.setOnWheelViewListener(new SexWheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selected_index, String item) {
                LogUtils.i("您选择的是："+selected_index+"-"+item);
                selectedIndex=selected_index;
            }
        });
        Button btnNegative=mView.findViewById(R.id.btn_negative);
        Button btnPositive=mView.findViewById(R.id.btn_positive);

        btnNegative.setOnClickListener((view)->{
            // The listener runs before dismiss; with no listener set the button only closes the
            // dialog.
            if (mDialogListener != null) {
                mDialogListener.fail();
            }
            dismiss();
        });
        btnPositive.setOnClickListener((view)->{
            if (mDialogListener != null) {
                mDialogListener.success(selectedIndex);
            }
            dismiss();
        });
    }

    public void setItemCallBackListener(DialogListener itemCallBackListener) {
        mDialogListener = itemCallBackListener;
    }
    public interface DialogListener {
        void success(int selectedIndex);
        void fail();
    }
}
