/*
 * Shows a handwriting score in a dialog sized to 80% of the screen. It displays the whole-number
 * score, praise and criticism text, and one of two charts: a radar chart of six sub-scores, or a
 * pair of pen-force line images when the "display" argument is 1. Scores and bounds come from the
 * arguments bundle in onCreate. The template and written dot lists come from the static fields
 * mThread1Dot and mThread2Dot. When each replay view is first sized, it rescales its list in place
 * and starts a thread that feeds the dots to that view on the main thread, one every 15 or 20 ms.
 * onDismiss stops both replays and drops any queued drawing.
 */
package cn.galsatia.mooocat.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.galsatia.mooocat.R;
import cn.galsatia.mooocat.base.BaseDialogFragment;
import cn.galsatia.mooocat.surfaceview.DrawViewV3;
import cn.galsatia.mooocat.surfaceview.util.LogUtils;

import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.tqltech.tqlpencomm.bean.Dot;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The double fields hold copies of the bundle values. left/top/right/bottom bound the written
 * dots, and the teacher* fields bound the template dots.
 */
public class ScoreDialog extends BaseDialogFragment {

    private View mView;

    private RadarChart radarChart;

    private TextView score_number;
    private TextView score_praise;
    private TextView score_criticize;

    private double left;
    private double top;
    private double right;
    private double bottom;
    private double teacherleft;
    private double teachertop;
    private double teacherright;
    private double teacherbottom;
    private double score;
    private double orderScore;
    private double structureScore;
    private double speedScore;
    private double strengthScore;
    private double strokeScore;
    private double penScoreValue;
    private String advantage;
    private String disadvantage;
    private String url1;
    private String url2;

    private boolean isShowLineView = false;
    private ImageView lineView;
    private ImageView lineView_2;
    private int LineViewWidth;
    private int LineViewHight;
    /**
     * dis_1 and dis_2 accumulate the path lengths of the template and written traces. maxForce is
     * the highest force in either trace, so both force images share one vertical scale.
     */
    private float dis_1;
    private float dis_2;
    private int maxForce;

    private DrawViewV3 draw1;
    private DrawViewV3 draw2;
    private long lastTime;

    private long mCurTime;
    private long mLastTime;
    private long clickNum;

    /**
     * This handler is created on the thread that builds the fragment, so posted dot replays run
     * there and can touch the views.
     */
    private Handler handler = new Handler();
    /**
     * volatile because the replay threads read the flag and onDismiss writes it on the main
     * thread.
     */
    private volatile boolean isThreadOk = true;

    @Override
    public void onStart() {
        super.onStart();
        // 设置对话框为屏幕宽高的 80%
        final Dialog dialog = getDialog();
        dialog.setCancelable(true);

        if (dialog != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            Window window = dialog.getWindow();
            // For example, a 1080 x 2340 display gives an 864 x 1872 window.
            int width = (int) (metrics.widthPixels * 0.80);
            int height = (int) (metrics.heightPixels * 0.80);
            window.setLayout(width, height);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments must be non-null. Missing double keys read as 0.0, url1/url2 may be null,
        // and the two text keys default to "" so the length() checks in initView are safe.
        Bundle data = getArguments();
        left = data.getDouble("left");
        top = data.getDouble("top");
        right = data.getDouble("right");
        bottom = data.getDouble("bottom");

        teacherleft = data.getDouble("teacher_left");
        teachertop = data.getDouble("teacher_top");
        teacherright = data.getDouble("teacher_right");
        teacherbottom = data.getDouble("teacher_bottom");



        score = data.getDouble("score");
        orderScore = data.getDouble("orderScore");
        structureScore = data.getDouble("structureScore");
        speedScore = data.getDouble("speedScore");
        strengthScore = data.getDouble("strengthScore");
        strokeScore = data.getDouble("strokeScore");
        penScoreValue = data.getDouble("penScoreValue");
        advantage = data.getString("advantage", "");
        disadvantage = data.getString("disadvantage", "");
        url1 = data.getString("url1");
        url2 = data.getString("url2");
        isShowLineView = data.getInt("display") == 1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Clearing the window background leaves only the inflated layout visible. Because it is
        // inflated with a null parent, its root size is ignored and the size comes from onStart.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mView = inflater.inflate(R.layout.dialog_score, null);
        initView();
        return mView;
    }

    private void initView() {
        lineView = mView.findViewById(R.id.view6);
        lineView_2 = mView.findViewById(R.id.view2);
        ConstraintLayout lineViewLayout = mView.findViewById(R.id.LineViewLayout);
        TextView label1 = mView.findViewById(R.id.label_1);
        TextView label2 = mView.findViewById(R.id.label_2);
        // The line images and the radar chart are exclusive, and INVISIBLE keeps their layout
        // space reserved. initChart runs even when the radar is hidden.
        lineViewLayout.setVisibility(isShowLineView ? View.VISIBLE : View.INVISIBLE);

        label1.setVisibility(advantage.length() > 0 ? View.VISIBLE : View.INVISIBLE);
        label2.setVisibility(disadvantage.length() > 0 ? View.VISIBLE : View.INVISIBLE);

        TextView label3 = mView.findViewById(R.id.textView13);
        label3.setText("  模板 :  " + url1 + "\n" + "  书写: " + url2);
        label3.setVisibility(View.GONE);
        radarChart = mView.findViewById(R.id.radarChart);
        radarChart.setVisibility(isShowLineView ? View.INVISIBLE : View.VISIBLE);

        score_number = mView.findViewById(R.id.score_number);
        score_praise = mView.findViewById(R.id.score_praise);
        score_criticize = mView.findViewById(R.id.score_criticize);


        initChart();
        if (isShowLineView) {
            initLineChart();
        }


        Log.i("ScoreDialog", "initView: "+ Arrays.toString(new double[]{orderScore, structureScore, speedScore, strengthScore, strokeScore, penScoreValue}));

        // The (int) cast truncates, so 87.9 shows as "87分". The span covers only the final
        // character, setting it to 20 px.
        String scoreStr = (int) score + "分";
        SpannableStringBuilder ss = new SpannableStringBuilder(scoreStr);
        ss.setSpan(new AbsoluteSizeSpan(20), scoreStr.length() - 1, scoreStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        score_number.setText(ss);
        score_praise.setText(advantage);
        score_criticize.setText(disadvantage);

        clickNum = 0;

        draw1 = mView.findViewById(R.id.score_draw_view1);
        draw1.replaceBackgroundImage(R.mipmap.text_box, 300);
        draw1.setPenMode(DrawViewV3.TYPE_STROKE_PEN);
        // onSizeChanged is the signal that the view has a size, so scaling and replay wait until
        // the view is laid out.
        draw1.setOnSizeChangeListener(new DrawViewV3.OnSizeChangeListener() {
            @Override
            public void onSizeChanged(int w, int h, int oldw, int oldh) {
                // Rescales the template dots in place, from the template bounds to 0..6.8, e.g.
                // left 10, right 20, ab_x 15 gives 6.8/10*5 = 3.4. A dot not strictly right of and
                // below the bounds' top-left corner keeps its raw values. This must run before
                // mThread1 starts so the replay sees scaled coordinates.
                if (mThread1Dot != null) {
                    LogUtils.i("mThread1Dot:"+mThread1Dot);
                    for (Dot dot : mThread1Dot) {
                        if (dot.ab_x > teacherleft && dot.ab_y > teachertop) {
                            dot.ab_x =  (float) ((6.8f/ (teacherright - teacherleft)) * (dot.ab_x - teacherleft));
                            dot.ab_y =  (float) ((6.8f/ (teacherbottom - teachertop)) * (dot.ab_y - teachertop));
                        }else {
                            LogUtils.i("模板字的位置超出范围 dot"+dot);
                        }
                    }
                }else {
                    LogUtils.i("mThread1Dot == null");
                }

                // Starting the thread here, after the scaling loop, ties the replay to this view's
                // size callback.
                if (null != mThread1) {
                    mThread1.start();
                }

            }
        });


        draw2 = mView.findViewById(R.id.score_draw_view2);
        draw2.replaceBackgroundImage(R.mipmap.text_box, 300);
        draw2.setPenMode(DrawViewV3.TYPE_STROKE_PEN);
        draw2.setOnSizeChangeListener(new DrawViewV3.OnSizeChangeListener() {
            @Override
            public void onSizeChanged(int w, int h, int oldw, int oldh) {
                // Same scaling as the template view, but with the written bounds. For example, top
                // 5, bottom 25 and ab_y 15 give 6.8/20*10 = 3.4.
                if (mThread2Dot != null) {
                    for (Dot dot : mThread2Dot) {
                        if (dot.ab_x > left && dot.ab_y > top) {
                            dot.ab_x =  (float) ((6.8f/ (right - left)) * (dot.ab_x - left));
                            dot.ab_y =  (float) ((6.8f/ (bottom - top)) * (dot.ab_y - top));
                        }else {
                            LogUtils.i("书写的位置 的位置超出范围 dot"+dot);
                        }
                    }
                }else {
                    LogUtils.i("mThread2Dot == null");
                }

                if (null != mThread2) {
                    mThread2.start();
                }

            }
        });

        mView.findViewById(R.id.close_img).setOnClickListener(view1 -> {//close_img
            dismiss();
        });

    }

    private void initLineChart() {
        // Width and height are zero until layout, so measurement waits for the first global
        // layout. The listener then removes itself, so all of this runs once.
        lineView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                LineViewWidth = lineView.getWidth();
                LineViewHight = lineView.getHeight();
                lineView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // Lengths use the raw x/fx and y/fy fields through pointDistance, not the rescaled
                // ab_x/ab_y, so the order relative to onSizeChanged does not matter.
                if (mThread2Dot != null) {
                    for (int n = 0 ; n < mThread2Dot.size(); n++) {
                        Dot dot =mThread2Dot.get(n);
                        if (n > 0) {
                            Dot dot1 =mThread2Dot.get(n - 1);
                            dis_2 += pointDistance(dot, dot1);
                        }

                        if (dot.force > maxForce) {
                            maxForce = dot.force;
                        }

                    }
                }
                if (mThread1Dot != null) {
                    for (int n = 0 ; n < mThread1Dot.size(); n++) {
                        Dot dot =mThread1Dot.get(n);
                        if (n > 0) {
                            Dot dot1 =mThread1Dot.get(n - 1);
                            dis_1 += pointDistance(dot, dot1);
                        }
                        if (dot.force > maxForce) {
                            maxForce = dot.force;
                        }
                    }
                }

                // The longer trace spans the full width and the shorter one is shrunk in
                // proportion. For example, dis_1 30 and dis_2 15 give the template 1.0 and the
                // writing 0.5.
                if (dis_1 > dis_2) {
                    drawLineFor_1(mThread1Dot, 1.0f);
                    drawLineFor_2(mThread2Dot, dis_2 / dis_1);
                }else {
                    drawLineFor_1(mThread1Dot,dis_1 / dis_2);
                    drawLineFor_2(mThread2Dot,1.0f);
                }
            }
        });

    }

    /**
     * Plots each written dot's force against its index into a new bitmap sized to the template
     * image view. It returns early on a null list or an unmeasured view.
     */
    private void drawLineFor_2(List<Dot> array, float widthSc) {
        if (array == null || LineViewWidth <= 0 || LineViewHight <= 0) {
            return;
        }

        //先new 一张空白图
        Bitmap finalBitmap = Bitmap.createBitmap(LineViewWidth, LineViewHight, Bitmap.Config.ARGB_8888);
        //在空白图上绘制线
        Canvas canvas = new Canvas(finalBitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);//是否抗锯齿
        paint.setStyle(Paint.Style.STROKE);//设置空心
        paint.setColor(Color.parseColor("#FFE3BBFF"));
        paint.setStrokeWidth(4);
        Path path = new Path();
        // The +100 leaves headroom above the peak. For example, height 200 and maxForce 300 give
        // ygap 0.5, so force 300 is drawn at y = 200 - 150 = 50.
        float ygap = (float)  (LineViewHight * 1.0 / (maxForce * 1.0 + 100));
        // Each dot gets an equal horizontal step. For example, width 400, widthSc 0.5 and 100 dots
        // give 2 px per dot.
        float xgap = LineViewWidth * widthSc/array.size();

        for (int n = 0; n < array.size(); ++n) {
            Dot point = array.get(n);
            // Dots with zero force are skipped, and lineTo joins across the gap to the next
            // pressed dot; the first pressed dot starts the line.
            if (point.force > 0) {
                if (path.isEmpty()) {
                    // The first pressed dot is placed at x = xgap whatever its index. Later dots
                    // use n * xgap.
                    path.moveTo(xgap, LineViewHight - point.force * ygap);
                } else {
                    path.lineTo(n * xgap , LineViewHight - point.force * ygap);
                }
            }
        }
        canvas.drawPath(path, paint);
        lineView_2.setImageBitmap(finalBitmap);
    }

    /**
     * Same plot as drawLineFor_2 with its own colour, drawn into the template image view.
     */
    private void drawLineFor_1(List<Dot> array, float widthSc) {
        if (array == null || LineViewWidth <= 0 || LineViewHight <= 0) {
            return;
        }

        //先new 一张空白图
        Bitmap finalBitmap = Bitmap.createBitmap(LineViewWidth, LineViewHight, Bitmap.Config.ARGB_8888);
        //在空白图上绘制线
        Canvas canvas = new Canvas(finalBitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);//是否抗锯齿
        paint.setStyle(Paint.Style.STROKE);//设置空心
        paint.setColor(Color.parseColor("#FF9EECDA"));
        paint.setStrokeWidth(4);
        Path path = new Path();
        float ygap = (float)  (LineViewHight * 1.0 / (maxForce * 1.0 + 100));
        float xgap = LineViewWidth * widthSc/array.size();

        for (int n = 0; n < array.size(); ++n) {
            Dot point = array.get(n);
            if (point.force > 0) {
                if (path.isEmpty()) {
                    path.moveTo(xgap, LineViewHight - point.force * ygap);
                } else {
                    path.lineTo(n * xgap , LineViewHight - point.force * ygap);
                }
            }
        }
        canvas.drawPath(path, paint);
        lineView.setImageBitmap(finalBitmap);
    }

    /**
     * Joins the whole coordinate with its fraction counted in 128ths, so x 3 and fx 64 give 3.5,
     * then returns the Euclidean distance.
     */
    private double pointDistance(Dot dot1, Dot dot2) {
        double x1 = dot1.x + dot1.fx/128.0;
        double x2 = dot2.x + dot2.fx/128.0;
        double y1 = dot1.y + dot1.fy/128.0;
        double y2 = dot2.y + dot2.fy/128.0;
        return Math.sqrt((x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2));
    }

    private void initChart() {
        {   // // Chart Style // //

            // 背景颜色
            radarChart.setBackgroundColor(Color.TRANSPARENT);

            // 没有描述
            radarChart.getDescription().setEnabled(false);

            // 网格线条
            radarChart.setWebLineWidth(1f);
            radarChart.setWebColor(Color.GRAY);
            radarChart.setWebLineWidthInner(1f);
            radarChart.setWebColorInner(Color.GRAY);
            radarChart.setWebAlpha(100);

            // 不显示图例
            Legend l = radarChart.getLegend();
            l.setEnabled(false);
        }

        // setData runs before the axis setup, and the chart is invalidated there.
        setData();

        {   // // X-Axis Style // //
            XAxis xAxis = radarChart.getXAxis();

            xAxis.setTextSize(12f);
            xAxis.setYOffset(0f);
            xAxis.setXOffset(0f);

            xAxis.setValueFormatter(new ValueFormatter() {
                private final String[] mActivities = new String[]{"笔顺", "结构", "速度", "力度", "笔画", "笔数"};

                @Override
                public String getFormattedValue(float value) {
                    // The label order matches the entry order in setData, so index 0 is the first
                    // score. The modulo keeps any index within the six labels.
                    return mActivities[(int) value % mActivities.length];
                }
            });
            xAxis.setTextColor(Color.BLACK);
        }

        {   // // Y-Axis Style // //
            YAxis yAxis = radarChart.getYAxis();
            yAxis.setLabelCount(6, false);
            yAxis.setTextSize(12f);
            // The radial axis is fixed at 0..80 rather than scaled to the data. The later
            // setLabelCount(5) call sets the final label count.
            yAxis.setAxisMinimum(0f);
            yAxis.setAxisMaximum(80f);
            yAxis.setDrawLabels(false);
            yAxis.setLabelCount(5);
        }
    }

    /**
     * 设值
     */
    private void setData() {
        // Six entries, one per sub-score, added in the same order as the axis labels.
        ArrayList<RadarEntry> entries = new ArrayList<>();

        entries.add(new RadarEntry((float) orderScore));
        entries.add(new RadarEntry((float) structureScore));
        entries.add(new RadarEntry((float) speedScore));
        entries.add(new RadarEntry((float) strengthScore));
        entries.add(new RadarEntry((float) strokeScore));
        entries.add(new RadarEntry((float) penScoreValue));

        // A single filled data set with values and legend hidden, so the shape alone shows the
        // scores.
        RadarDataSet set = new RadarDataSet(entries, "本次");

        set.setColor(Color.parseColor("#FFE3BBFF"));
        set.setFillColor(Color.parseColor("#FFE3BBFF"));
        set.setDrawFilled(true);
        set.setDrawIcons(false);
        set.setFillAlpha(180);
        set.setLineWidth(2f);
        set.setDrawHighlightCircleEnabled(true);
        set.setDrawHighlightIndicators(false);

        ArrayList<IRadarDataSet> sets = new ArrayList<>();
        sets.add(set);


        RadarData data = new RadarData(sets);
        data.setValueTextSize(12f);
        data.setDrawValues(false);
        data.setValueTextColor(Color.WHITE);

        radarChart.setData(data);
        radarChart.invalidate();
    }


    // 模板笔迹的轨迹
    public static List<Dot> mThread1Dot;
    /**
     * Replays template dots every 15 ms. processDot runs on the handler's thread, and each posted
     * runnable checks isThreadOk again in case it runs after dismissal.
     */
    private Thread mThread1 = new Thread(new Runnable() {
        @Override
        public void run() {
            if (mThread1Dot != null){
                for (final Dot dot : mThread1Dot) {
                    try {
                        if (isThreadOk) {
                            handler.post(() -> {
                                if (isThreadOk) draw1.processDot(dot);
                            });
                            Thread.sleep(15);
                        } else {
                            break;
                        }
                    } catch (Exception e) {
                        LogUtils.e(e.toString());
                    }
                }
            }
        }
    });

    // 书写笔迹的轨迹
    public static List<Dot> mThread2Dot;
    /**
     * Same replay as mThread1 for the written dots, every 20 ms.
     */
    private Thread mThread2 = new Thread(new Runnable() {
        @Override
        public void run() {
            if (mThread2Dot != null){
                for (final Dot dot : mThread2Dot) {
                    try {
                        if (isThreadOk) {
                            handler.post(() -> {
                                if (isThreadOk) draw2.processDot(dot);
                            });
                            Thread.sleep(20);
                        }  else {
                            break;
                        }
                    } catch (Exception e) {
                        LogUtils.e(e.toString());
                    }
                }
            }
        }
    });

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The flag is cleared first so neither the loops nor pending posts draw. The interrupt
        // wakes the sleeping threads, and queued posts are then removed.
        isThreadOk = false;
        mThread1.interrupt();
        mThread2.interrupt();
        handler.removeCallbacksAndMessages(null);
        super.onDismiss(dialog);
    }

}
