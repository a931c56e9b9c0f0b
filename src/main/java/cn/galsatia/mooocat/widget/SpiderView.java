/*
 * Draws a six-axis radar chart: five concentric hexagons as a grid, a translucent filled polygon
 * whose vertex distances are the rankData fractions of the outer radius, and a label outside each
 * axis. Vertex i sits at angle radian * i, clockwise from straight up, so x adds sin and y
 * subtracts cos from the center saved by onSizeChanged. setData swaps the values and restores the
 * fill colors before invalidating. drawRankText briefly recolors the same fill paints, so these
 * paints are state shared across draw calls.
 */
package cn.galsatia.mooocat.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class SpiderView extends View {
    Paint edgesPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint radialLinesPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint rankPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint rankPaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint rankTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint rankTextPaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);

    float width;
    float height;
    //比例0-1//   笔顺//结构//速度//力度//笔画//笔数
    private double[] rankData = {0.01, 0.01, 0.01, 0.01, 0.01, 0.01};
    /**
     * Labels line up by index with rankData. edges comes from the first rankData length (6), so
     * degrees is 360 / 6 = 60 by integer division. That makes radian about 1.047 per step.
     */
    private String[] rankText = {"笔顺", "结构", "速度", "力度", "笔画", "笔数"};

    //正几边形的边数
    int edges = rankData.length;
    //两边之间的间隔角度
    double degrees = 360 / edges;
    //角度转弧度
    double radian = degrees * (Math.PI / 180);
    //最内层多边形的半径
    private float radius;


    public SpiderView(Context context) {

        super(context);

        edgesPaint.setStyle(Paint.Style.STROKE);  //空心
        edgesPaint.setStrokeWidth(3);
        edgesPaint.setColor(Color.BLACK);

        radialLinesPaint.setStyle(Paint.Style.STROKE);
        radialLinesPaint.setStrokeWidth(2);
        radialLinesPaint.setColor(Color.BLUE);

        rankPaint.setStyle(Paint.Style.FILL);  //实心
        rankPaint.setStrokeWidth(3);
        rankPaint.setColor(Color.parseColor("#66B752FF"));

        rankPaint2.setStyle(Paint.Style.FILL);  //实心
        rankPaint2.setStrokeWidth(3);
        rankPaint2.setColor(Color.parseColor("#669EECDA"));

        rankTextPaint.setStyle(Paint.Style.FILL);
        rankTextPaint.setStrokeWidth(5);
        rankTextPaint.setColor(Color.BLACK);
        rankTextPaint.setTextSize(40);

        rankTextPaint2.setStyle(Paint.Style.FILL);
        rankTextPaint2.setStrokeWidth(5);
        rankTextPaint2.setColor(Color.parseColor("#FF999999"));
        rankTextPaint2.setTextSize(35);

        radius = 55;


    }

    public SpiderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        edgesPaint.setStyle(Paint.Style.STROKE);  //空心
        edgesPaint.setStrokeWidth(3);
        edgesPaint.setColor(Color.BLACK);

        radialLinesPaint.setStyle(Paint.Style.STROKE);
        radialLinesPaint.setStrokeWidth(2);
        radialLinesPaint.setColor(Color.BLUE);

        rankPaint.setStyle(Paint.Style.FILL);  //实心
        rankPaint.setStrokeWidth(3);
        rankPaint.setColor(Color.parseColor("#66B752FF"));

        rankPaint2.setStyle(Paint.Style.FILL);  //实心
        rankPaint2.setStrokeWidth(3);
        rankPaint2.setColor(Color.parseColor("#669EECDA"));

        rankTextPaint.setStyle(Paint.Style.FILL);
        rankTextPaint.setStrokeWidth(5);
        rankTextPaint.setColor(Color.BLACK);
        rankTextPaint.setTextSize(40);

        rankTextPaint2.setStyle(Paint.Style.FILL);
        rankTextPaint2.setStrokeWidth(5);
        rankTextPaint2.setColor(Color.parseColor("#FF999999"));
        rankTextPaint2.setTextSize(35);

        radius = 55;

    }

    public SpiderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        edgesPaint.setStyle(Paint.Style.STROKE);  //空心
        edgesPaint.setStrokeWidth(3);
        edgesPaint.setColor(Color.BLACK);

        radialLinesPaint.setStyle(Paint.Style.STROKE);
        radialLinesPaint.setStrokeWidth(2);
        radialLinesPaint.setColor(Color.BLUE);

        rankPaint.setStyle(Paint.Style.FILL);  //实心
        rankPaint.setStrokeWidth(3);
        rankPaint.setColor(Color.parseColor("#66B752FF"));

        rankPaint2.setStyle(Paint.Style.FILL);  //实心
        rankPaint2.setStrokeWidth(3);
        rankPaint2.setColor(Color.parseColor("#669EECDA"));

        rankTextPaint.setStyle(Paint.Style.FILL);
        rankTextPaint.setStrokeWidth(5);
        rankTextPaint.setColor(Color.BLACK);
        rankTextPaint.setTextSize(40);

        rankTextPaint2.setStyle(Paint.Style.FILL);
        rankTextPaint2.setStrokeWidth(5);
        rankTextPaint2.setColor(Color.parseColor("#FF999999"));
        rankTextPaint2.setTextSize(35);

        radius = 55;

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;


    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Set on every draw, replacing the constructors' black stroke color, so the grid always
        // uses this color.
        edgesPaint.setStyle(Paint.Style.STROKE);
        edgesPaint.setColor(Color.parseColor("#FFEEEEEE"));
        // Rings go outermost first, and the rank polygon is drawn after them so it covers the
        // grid; labels use 285 px, 10 beyond the outer ring.
        drawPolygon(canvas, radius * 5);
        drawPolygon(canvas, radius * 4);
        drawPolygon(canvas, radius * 3);
        drawPolygon(canvas, radius * 2);
        drawPolygon(canvas, radius);
        drawRanks(canvas, radius * 5);
        drawRankText(canvas, radius * 5 + 10);

    }

    private void drawRanks(Canvas canvas, float radius) {
        Path path = new Path();
        float endx;
        float endy;
        for (int i = 0; i < edges; i++) {
            // With radius 275 and rankData[1] = 0.5, vertex 1 lies 137.5 px out at 60 degrees,
            // about 119 px right of center and 69 px above it.
            endx = (float) (width / 2 + radius * rankData[i] * Math.sin(radian * i));
            endy = (float) (height / 2 - radius * rankData[i] * Math.cos(radian * i));
            Log.i("SpiderView", "drawRanks: " + "endx=" + endx + "//endy=" + endy);

            if (i == 0) {
                Log.i("SpiderView", "drawRanks: " + "width / 2=" + width / 2 + "//" + "(float) (height / 2 - radius)=" + (float) (height / 2 - radius));

                // The first vertex starts the path and the others extend it, so the outline is
                // traced in index order before close joins the last vertex to the first.
                path.moveTo(endx, endy);
            } else {

                path.lineTo(endx, endy);
            }

        }
        //封闭首位两点
        path.close();
        canvas.drawPath(path, rankPaint);

    }

    private void drawRanks2(Canvas canvas, float radius) {
        Path path = new Path();
        float endx;
        float endy;
        for (int i = 0; i < edges; i++) {

            endx = (float) (width / 2 + radius * rankData[i] * Math.sin(radian * i));
            endy = (float) (height / 2 - radius * rankData[i] * Math.cos(radian * i));


            if (i == 0) {

                // Unlike drawRanks, the first vertex ignores rankData[0] and is placed at half the
                // radius straight above the center.
                path.moveTo(width / 2, (float) (height / 2 - radius * 0.5));
            } else {

                path.lineTo(endx, endy);
            }

        }
        //封闭首位两点
        path.close();
        // Fills with rankPaint2, the second translucent paint, rather than rankPaint.
        canvas.drawPath(path, rankPaint2);

    }


    private void drawRankText(Canvas canvas, float radius) {

        float endx;
        float endy;
        Rect rect = new Rect();
        for (int i = 0; i < edges; i++) {
            rankTextPaint.getTextBounds(rankText[i], 0, rankText[i].length(), rect);
            // Labels sit on each axis at 1.2 times the radius across and 1.1 times up or down,
            // then shift left by half the text width and down by half its height (integer halves)
            // so the text centers on that point. For i = 0 with radius 285, that center is 313.5
            // px above the view center.
            endx = (float) (width / 2 + 1.2 * radius * Math.sin(radian * i) - (rect.right - rect.left) / 2);
            endy = (float) (height / 2 - 1.1 * radius * Math.cos(radian * i) + (rect.bottom - rect.top) / 2);
            // The legend dot borrows the shared paints in an opaque color and gives them back
            // their see-through colors, so every frame fills the rank polygons alike. The legend
            // text and dot are placed from the second label's position.
            if (i == 1) {
                rankPaint.setColor(Color.parseColor("#FFE3BBFF"));
                rankPaint2.setColor(Color.parseColor("#FF9EECDA"));
                // The legend text sits 140 px above the second label's baseline, and a 20 px dot
                // is drawn 90 to 110 px to its right, between 140 and 160 px above.
                canvas.drawText("本次", endx, endy - 140, rankTextPaint2);
                canvas.drawOval(endx + 90, endy - 140, endx + 110, endy - 160, rankPaint);
                rankPaint.setColor(Color.parseColor("#66B752FF"));
                rankPaint2.setColor(Color.parseColor("#669EECDA"));


            }
            canvas.drawText(rankText[i], endx, endy, rankTextPaint);

        }
    }


    public void setData(double[] ontData, double[] towData) {

        // Only towData is stored and drawn; the reference is assigned directly and edges is not
        // recomputed.
        rankData = towData;

        // These resets put the legend text paint and both fill paints back to the colors the
        // constructors set.
        rankTextPaint2.setColor(Color.parseColor("#FF999999"));

        rankPaint2.setColor(Color.parseColor("#669EECDA"));

        rankPaint.setColor(Color.parseColor("#66B752FF"));
        invalidate();

    }

    /**
     * 画出中心到各顶点的连线
     *
     * @param canvas 画布
     * @param radius 半径
     */
    private void drawLines(Canvas canvas, float radius) {
        Path path = new Path();


        //首先确定画笔的位置
        path.moveTo(width / 2, height / 2);
        for (int i = 0; i < edges; i++) {
            float endx = (float) (width / 2 + radius * Math.sin(radian * i));
            float endy = (float) (height / 2 - radius * Math.cos(radian * i));
            path.lineTo(endx, endy);
            //画这条边上的连线
            canvas.drawPath(path, radialLinesPaint);
            //画笔回到正中心
            path.moveTo(width / 2, height / 2);

        }

    }

    /**
     * 画出正多边形
     *
     * @param canvas 画布
     * @param radius 半径
     */
    private void drawPolygon(Canvas canvas, float radius) {
        Path path = new Path();


        //首先确定画笔的位置
        path.moveTo(width / 2, (float) (height / 2 - radius));
        for (int i = 0; i < edges; i++) {
            float endx = (float) (width / 2 + radius * Math.sin(radian * i));
            float endy = (float) (height / 2 - radius * Math.cos(radian * i));
            path.lineTo(endx, endy);

        }
        //封闭首位两点
        path.close();
        canvas.drawPath(path, edgesPaint);


    }
}
