/*
 * Shows a picture loaded from a URL beside a drawing view that replays the pen dots held in the
 * static mDot list. The dots are rescaled from a source rectangle given in the arguments once the
 * drawing view reports its size. A background thread then hands them one at a time to the main
 * thread, 15 ms apart. Either bottom button stops the replay, dismisses and reports fail or
 * success. Dismissal interrupts the thread and drops queued dots, and mDot must be filled before
 * the dialog is shown.
 */
package cn.galsatia.mooocat.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.galsatia.mooocat.R;
import cn.galsatia.mooocat.base.BaseDialogFragment;
import cn.galsatia.mooocat.surfaceview.DrawViewV3;
import cn.galsatia.mooocat.surfaceview.util.GlideRoundTransform;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tqltech.tqlpencomm.bean.Dot;
import com.tqltech.tqlpencomm.util.LogUtils;

import java.util.List;

public class SetTemplateDialog extends BaseDialogFragment   {
    /**
     * Bound to the looper of the thread that constructs the dialog; the replay's processDot calls
     * run there.
     */
    private Handler handler = new Handler();
    /**
     * Shared by every instance; onSizeChanged rewrites each dot's coordinates in place, so the
     * caller's Dot objects keep the scaled values afterwards.
     */
    public static List<Dot> mDot;
    private DrawViewV3 draw2;
    private View mView;
    /**
     * Source rectangle in dot coordinates; right must differ from left and bottom from top, or the
     * scale factor divides by zero.
     */
    private double left,top,right,bottom;
    private String url;
    private int width,height;
    /**
     * True switches the dialog to a view-only mode with a single dismiss button.
     */
    private boolean providedShow;
    private ImageView draw1;
    /**
     * Cleared by either bottom button; the worker checks it before each dot.
     */
    private boolean isThreadOk=true;
    public DialogListener mDialogListener;
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        dialog.setCancelable(true);
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            int width = (int) (dm.widthPixels * 0.5);
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be present; a missing number key reads as 0 and a missing url as null.
        Bundle bundle=getArguments();
        left=bundle.getDouble("left");
        top=bundle.getDouble("top");
        right=bundle.getDouble("right");
        bottom=bundle.getDouble("bottom");
        url=bundle.getString("url");
        width=bundle.getInt("width");
        height=bundle.getInt("height");
        providedShow=bundle.getBoolean("providedShow",false);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Makes the window background transparent so only the inflated layout is drawn.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mView=inflater.inflate(R.layout.dialog_set_template,null);
        initView();
        return mView;
    }

    private void initView() {
        // In view-only mode the title changes and the single button dismisses without calling the
        // listener.
        if(providedShow){
            ((TextView)mView.findViewById(R.id.template_title)).setText("查看笔记");
            mView.findViewById(R.id.btn_my_know).setVisibility(View.VISIBLE);
            mView.findViewById(R.id.btn_my_know).setOnClickListener((view)->{
                dismiss();
            });
            mView.findViewById(R.id.btn_my_know_otherLayout).setVisibility(View.GONE);
        }
        draw1=mView.findViewById(R.id.template_drawView1);
        RequestOptions options = new RequestOptions().
                placeholder(R.mipmap.icon_errer).
                error(R.mipmap.icon_errer).
                transform(new GlideRoundTransform(8, "#fffe824e", 2)).
                dontAnimate();
        // Shows the icon_errer image while loading and if the load fails.
        Glide.with(getActivity()).load(url).apply(options).into(draw1);
        draw2=mView.findViewById(R.id.template_drawView2);
        draw2.setPenMode(DrawViewV3.TYPE_STROKE_PEN);
        draw2.replaceBackgroundImage(R.mipmap.text_box,300);
        // Runs when the drawing view gets its size, so scaling and replay only begin once the view
        // has been measured.
        draw2.setOnSizeChangeListener(new DrawViewV3.OnSizeChangeListener() {
            @Override
            public void onSizeChanged(int w, int h, int oldw, int oldh) {
                if(mDot!=null) {
                    for (Dot dot:mDot) {
                        // Each dot is shifted by left/top and scaled so that the span right-left
                        // becomes 6.8. For example, left=10, right=44 and x=27 give 6.8/34*17 =
                        // 3.4. A dot at or before left or top keeps its raw values.
                        if(dot.ab_x<=left||dot.ab_y<=top) continue;
                        dot.ab_x=(float) (6.8f/(right-left)*(dot.ab_x-left));
                        dot.ab_y=(float) (6.8f/(bottom-top)*(dot.ab_y-top));
                    }
                }
                // Started after the loop above so the worker reads the already scaled coordinates.
                if(mThread2!=null) {
                    mThread2.start();
                }
            }
        });
        mView.findViewById(R.id.btn_negative).setOnClickListener((view)->{
            // Cleared before dismiss so the worker posts no further dots; onDismiss also
            // interrupts it.
            isThreadOk=false;
            dismiss();
            if (mDialogListener != null) {
                mDialogListener.fail();
            }
        });
        mView.findViewById(R.id.btn_positive).setOnClickListener((view)->{
            isThreadOk=false;
            dismiss();
            if (mDialogListener != null) {
                mDialogListener.success();
            }
        });
    }

    /**
     * Posts each dot to the handler and sleeps 15 ms between them, so 200 dots take about 3 s; an
     * interrupt during the sleep lands in the catch and ends the loop.
     */
    private Thread mThread2 = new Thread(new Runnable() {
        @Override
        public void run() {
            if (mDot != null) {
                try {
                    for (Dot dot : mDot) {
                        if(isThreadOk) {
                            handler.post(() -> {
                                draw2.processDot(dot);
                            });
                            Thread.sleep(15);
                        }else break;
                    }
                } catch (Exception e) {
                    LogUtils.e(e.toString());
                }
            }
        }
    });

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The interrupt wakes the worker's sleep, and removing callbacks drops dots already posted
        // but not yet drawn.
        mThread2.interrupt();
        handler.removeCallbacksAndMessages(null);
    }

    public void setItemCallBackListener(DialogListener itemCallBackListener) {
        mDialogListener = itemCallBackListener;
    }

    public interface DialogListener {
        void success();
        void fail();
    }
}
