/*
 * Draws a score as white text on a colored tab pinned to the view's top-right corner. setScore
 * turns the input into a whole number, picks the tab color by band and calls invalidate. onDraw
 * then paints the tab and text from the width saved by onSizeChanged, and draws nothing while the
 * score is empty. All geometry is fixed pixel offsets from the right edge.
 */
package cn.galsatia.mooocat.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

public class MyScoreClickView extends View {

    private Paint textPaint;
    private Paint bgPaint;
    /**
     * An empty string means nothing is drawn; otherwise it holds the truncated whole number as
     * text.
     */
    private String score;
    private float mWidth;
    private float mHeight;
    private int leftWidth;
    private int topHeight;
    private int bottomHeight;
    private int roundRx;

    public MyScoreClickView(Context context) {
        super(context);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setStrokeWidth(4);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(28);

        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setStrokeWidth(5);
        bgPaint.setColor(Color.RED);

        score = "";

        leftWidth = 46;
        topHeight = 1;
        bottomHeight = 32;
        roundRx = 15;



    }

    public MyScoreClickView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setStrokeWidth(4);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(28);

        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setStrokeWidth(5);
        bgPaint.setColor(Color.RED);

        score = "";

        leftWidth = 46;
        topHeight = 1;
        bottomHeight = 32;
        roundRx = 15;
    }

    public MyScoreClickView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setStrokeWidth(4);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(28);

        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setStrokeWidth(5);
        bgPaint.setColor(Color.RED);

        score = "";

        leftWidth = 46;
        topHeight = 1;
        bottomHeight = 32;
        roundRx = 15;
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        mWidth = w;
        mHeight = h;

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!TextUtils.isEmpty(score)) {
            drawRoundRectbg(canvas);
            // Text starts 46 px left of the right edge with its baseline at 26, inside the 1 to 32
            // band the tab covers.
            canvas.drawText(score, mWidth - leftWidth, bottomHeight - 6, textPaint);

        }
    }
    private void drawRoundRectbg(Canvas canvas) {
        // The tab spans x from mWidth - 56 to mWidth - 1 and y from 1 to 32, with corners rounded
        // by 15 px.
        RectF rectF = new RectF(mWidth - (leftWidth + 10), topHeight, mWidth - topHeight, bottomHeight);
        canvas.drawRoundRect(rectF, roundRx, roundRx, bgPaint);
        // This top-half rect squares both top corners. The next one, from mWidth - 28 (56 / 2 in
        // int math) rightward, squares both right corners, so only the bottom-left corner stays
        // rounded.
        canvas.drawRect(mWidth - (leftWidth + 10), topHeight, mWidth - topHeight, bottomHeight / 2, bgPaint);
        canvas.drawRect(mWidth - (leftWidth + 10) / 2, topHeight, mWidth - topHeight, bottomHeight, bgPaint);

    }

    public void setScore(String str) {
        if (TextUtils.isEmpty(str)){
            score = "";
        }else {
            // Double.valueOf accepts decimals and intValue truncates toward zero, so "79.9"
            // becomes 79 and falls in the middle band while "80.5" becomes 80; text that is not a
            // number throws NumberFormatException here.
            int point = Double.valueOf(str).intValue();
            score = String.valueOf(point);
            if (point < 60) {
                bgPaint.setColor(Color.parseColor("#FF0000"));

            } else if (point > 79) {
                bgPaint.setColor(Color.parseColor("#02FA2B"));

            } else {
                bgPaint.setColor(Color.parseColor("#FE6F32"));

            }
        }
        // Runs on both branches, so clearing the score also erases the tab.
        invalidate();

    }
}
