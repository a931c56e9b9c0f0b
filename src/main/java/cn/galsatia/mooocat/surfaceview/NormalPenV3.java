/*
 * Turns stylus events into filled outline shapes that trace a pressure-dependent stroke. onDown
 * starts a point buffer, and each onMove adds a quadrilateral between the offset points of the
 * last two samples plus a circle at the newest one; onUp adds a rounded end cap. Each shape
 * becomes a DrawPath that is appended to both mPathList and mPathList2. draws and draws2 each
 * snapshot one list and paint every entry, reconfiguring the single shared Paint per entry. Undo
 * and redo move shapes between mPathList and mSavePathList, and setCurrentPageID should precede a
 * stroke because each shape is tagged with the current book and page IDs.
 */
package cn.galsatia.mooocat.surfaceview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.Log;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class NormalPenV3 extends BasePen {

    // 涂鸦画笔
    private Paint sPaint;

    private final static String TAG = "NormalPen";

    // 绘制的所有笔迹
    public List<DrawPath> mPathList = Collections.synchronizedList(
            new ArrayList<DrawPath>());

    /**
     * Receives the same shape objects as mPathList when they are built, and is painted by draws2.
     */
    public List<DrawPath> mPathList2 = Collections.synchronizedList(
            new ArrayList<DrawPath>());

    // undo回滚数据
    private List<DrawPath> mSavePathList = new ArrayList<>();

    // 手写笔颜色
    private String penColor = "#000000";

    // 涂鸦涂笔颜色
    private String doodleColor = "#ff000000";

    // 默认画笔的宽度
    private float penWidth = 4.23125f;

    // 涂鸦画笔的宽度
    private float doodleWidth = 20f;

    /**
     * Snapshot copies that are refilled on each draw, so painting iterates a stable copy while
     * other threads may keep appending to the synchronized lists.
     */
    private List<DrawPath> mWeakReferencePathList = new CopyOnWriteArrayList<>();
    private List<DrawPath> mWeakReferencePathList2 = new CopyOnWriteArrayList<>();

    private boolean isDoodle = false;

    private float mLastX;
    private float mLastY;
    private DrawPath mCurrentPath;
    private Context mContext;

    // 当前操作的笔迹
    private int penModel;

    private int mCurrentBookID;

    private int mCurrentPageID;

    private int moveNumber;
    private static int lastListSize;

    /**
     * Samples of the current stroke since the last onDown; it grows with every move, but only the
     * last two entries are read.
     */
    private List<MyDot> fourPointArray = new ArrayList<MyDot>();
    private float radius = 1.1F;
    /**
     * Force of the previous sample, or -1 at stroke start, so that the first setForce call of a
     * stroke accepts the raw pressure.
     */
    private int lastForce = -1;

    /**
     * When true, drawCanvas fills every shape regardless of its penModel.
     */
    private boolean isOpenOriginal = false;


    /**
     * The closing setPenWidth call replaces the initial penWidth with a density-scaled width,
     * which distanceForForce then uses for every stroke.
     */
    public NormalPenV3(Context context) {
        mContext = context;
        sPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        sPaint.setColor(Color.parseColor(penColor));
        sPaint.setStyle(Paint.Style.FILL);
        sPaint.setDither(true);
        sPaint.setStrokeWidth(transformWidth(1));
        sPaint.setAntiAlias(true);
        sPaint.setStrokeCap(Paint.Cap.ROUND);//如果不设置结果为棱角 ,设置完成后 为弧形边角
        sPaint.setStrokeMiter(1f);//如果不设置结果为折叠 ， 设置完成后 为 平滑处理
        setPenWidth(2.6f);
    }

    @Override
    public void setPenWidth(float width) {
        if (sPaint != null && penWidth != 4.2f) {
            float lineWidth = transformWidth(4.2f);
            sPaint.setStrokeWidth(lineWidth);
            if (isDoodle){
                this.doodleWidth = lineWidth;
            }else {
                this.penWidth = lineWidth;
            }
        }
    }

    @Override
    public void onDown(float x, float y, int pressure, Canvas canvas) {
        brushDown(x, y, pressure);
    }

    @Override
    public void onMove(float x, float y, int pressure, Canvas canvas) {
        brushMove(x, y, pressure, canvas);
    }

    @Override
    public void onMove(float x, float y, int pressure, int eventHistorySize, Canvas canvas) {
        // The history size is ignored, so each event is handled as a single sample.
        onMove(x, y, pressure, canvas);
    }

    @Override
    public void onUp(float x, float y, int pressure, Canvas canvas) {
        brushUp(x, y, pressure, canvas);
    }

    private void originalDown(float x, float y) {
        DrawPath path = new DrawPath(mCurrentBookID, mCurrentPageID);
        path.color = "#00FFFF";
        path.penModel = -1;
        path.width = isDoodle ? doodleWidth : penWidth;
        path.path = new Path();
        path.path.moveTo(x, y);
        path.path.addCircle(x, y, radius, Path.Direction.CW);
        mPathList.add(path);
        mPathList2.add(path);
    }

    private void originalMove(float x, float y) {
        DrawPath path = new DrawPath(mCurrentBookID, mCurrentPageID);
        path.penModel = -1;
        path.color = "#FF0000";
        path.width = isDoodle ? doodleWidth : penWidth;
        path.path = new Path();
        path.path.moveTo(x, y);
        path.path.addCircle(x, y, radius, Path.Direction.CW);
        mPathList.add(path);
        mPathList2.add(path);
    }

    private void originalUp(float x, float y) {
        DrawPath path = new DrawPath(mCurrentBookID, mCurrentPageID);
        path.penModel = -1;
        path.color = "#0000FF";
        path.width = isDoodle ? doodleWidth : penWidth;
        path.path = new Path();
        path.path.moveTo(x, y);
        mPathList.add(path);
        mPathList2.add(path);
        path.path.addCircle(x, y, radius, Path.Direction.CW);
    }

    /**
     * Clearing here is what separates strokes; nothing is drawn until a second sample arrives.
     */
    private void brushDown(float x, float y, int pressure) {
        fourPointArray.clear();
        fourPointArray.add(new MyDot(x, y, pressure));
    }

    /**
     * Each new sample adds geometry right away, so a stroke becomes many small filled shapes
     * rather than one growing path.
     */
    private void brushMove(float x, float y, int pressure, Canvas canvas) {
        fourPointArray.add(new MyDot(x, y, pressure));
        // First move of a stroke: there is no earlier segment, so a rounded start cap is drawn
        // instead of a quadrilateral.
        if (fourPointArray.size() == 2) {
            MyDot point0 = fourPointArray.get(fourPointArray.size() - 2);
            MyDot point1 = fourPointArray.get(fourPointArray.size() - 1);
            point1.force = setForce(point1);
            fourPointArray.set(fourPointArray.size() - 1, point1);

            List<MyDot> array1 = thirdPointFrom(point0, point1, distanceForForce(point1));
            // point2 mirrors point1 through point0 and point3 mirrors point1 through point2,
            // giving 4·p0 − 3·p1: for p0=(0,0) and p1=(1,0), point2=(-1,0) and point3=(-3,0), a
            // control point behind the start that bulges the cap backward.
            MyDot point2 = new MyDot(2 * point0.x - point1.x, 2 * point0.y - point1.y, point0.force);
            MyDot point3 = new MyDot(2 * point2.x - point1.x, 2 * point2.y - point1.y, point0.force);
            if (array1 != null) {
                addQuadCurveToPoint(array1.get(0), array1.get(1), point3, canvas);
                addCircle(point1);
            }
        } else if (fourPointArray.size() >= 2) {
            MyDot point0 = fourPointArray.get(fourPointArray.size() - 2);
            MyDot point1 = fourPointArray.get(fourPointArray.size() - 1);
            // point0 already went through setForce as the newest sample on the previous move, so
            // this call leaves its force unchanged and only resets lastForce to it.
            point0.force = setForce(point0);
            fourPointArray.set(fourPointArray.size() - 2, point0);
            // The arguments are swapped relative to array2, which puts array1[1] and array2[0] on
            // the same side of the segment; the four corners then trace a non-crossing
            // quadrilateral.
            List<MyDot> array1 = thirdPointFrom(point1, point0, distanceForForce(point0));
            point1.force = setForce(point1);
            fourPointArray.set(fourPointArray.size() - 1, point1);
            List<MyDot> array2 = thirdPointFrom(point0, point1, distanceForForce(point1));
            // A null result means two samples sit at the same spot, so this step adds nothing.
            if (array1 != null && array2 != null) {
                addCircle(point1);
                addQuadCurveToPoint(array1, array2);
            }
        }
    }

    /**
     * The lift point only serves as the direction target; it does not pass through setForce and
     * gets no circle.
     */
    private void brushUp(float x, float y, int pressure, Canvas canvas) {
        fourPointArray.add(new MyDot(x, y, pressure));
        // Only reached when onUp arrives with no onDown since construction, leaving just the lift
        // sample.
        if (fourPointArray.size() < 2) {
            return;
        }
        MyDot point0 = fourPointArray.get(fourPointArray.size() - 2);
        MyDot point1 = fourPointArray.get(fourPointArray.size() - 1);
        point0.force = setForce(point0);
        fourPointArray.set(fourPointArray.size() - 2, point0);
        List<MyDot> array1 = thirdPointFrom(point1, point0, distanceForForce(point0));
        // point2 mirrors point0 through the lift point, so the end cap curves out beyond the
        // stroke's end; for p0=(2,2) and p1=(3,2), point2=(4,2).
        MyDot point2 = new MyDot(2 * point1.x - point0.x, 2 * point1.y - point0.y, pressure);
        if (array1 != null) {
            addQuadCurveToPoint(array1.get(0), array1.get(1), point2, canvas);
        }
        // Without this reset, the next stroke's first sample would be averaged against this
        // stroke's last force.
        lastForce = -1;
    }

    private void conventionDown(float x, float y, int pressure, Canvas canvas) {
        mLastX = 0;
        mLastY = 0;

        // 每次DOWN之一都要实例化一个path
        mCurrentPath = new DrawPath(mCurrentBookID, mCurrentPageID);
        mCurrentPath.color = isDoodle ? doodleColor : penColor;
        mCurrentPath.width = isDoodle ? doodleWidth : penWidth;
        mCurrentPath.penModel = penModel;
        mCurrentPath.path = new Path();
        mCurrentPath.path.moveTo(x, y);

        // 记录所有绘制的笔迹
        mPathList.add(mCurrentPath);
        mPathList2.add(mCurrentPath);

        mLastX = x;
        mLastY = y;

        moveNumber = 0;
    }

    private void conventionMove(float x, float y, int pressure, Canvas canvas) {
        quadToMove(x, y);
        moveNumber++;
        if (moveNumber == 300) {
            onUp(x, y, 0, canvas);
            onDown(x, y, pressure, canvas);
        }
    }

    private void conventionUp(float x, float y, int pressure, Canvas canvas) {
        mCurrentPath.path.quadTo(mLastX, mLastY, x, y);
        draws(canvas);
        mLastX = x ;
        mLastY = y ;
        moveNumber = 0;
    }


    @Override
    public synchronized void draws(Canvas canvas) {
        if (mPathList == null) {
            return;
        }
        doPreDraw(canvas);
    }

    @Override
    public void draws2(Canvas canvas) {
        if (mPathList2 == null) {
            return;
        }
        doPreDraw2(canvas);
    }

    /**
     * Copying with addAll takes the synchronized list's lock once through toArray, so the copy is
     * consistent without holding that lock while painting.
     */
    private synchronized void doPreDraw(Canvas canvas) {
        mWeakReferencePathList.clear();
        mWeakReferencePathList.addAll(mPathList);
        for (DrawPath drawPath : mWeakReferencePathList) {
            drawCanvas(canvas, drawPath);
        }
    }

    private synchronized void doPreDraw2(Canvas canvas) {
        mWeakReferencePathList2.clear();
        mWeakReferencePathList2.addAll(mPathList2);
        for (DrawPath drawPath : mWeakReferencePathList2) {
            drawCanvas(canvas, drawPath);
        }
    }

    /**
     * Shapes from the brush methods are closed outlines, so FILL paints them solid while STROKE
     * shows only their edges.
     */
    private void drawCanvas(Canvas canvas, DrawPath drawPath) {
        if (drawPath.penModel != 0 && !isOpenOriginal){
            sPaint.setStyle(Paint.Style.STROKE);
        }else {
            sPaint.setStyle(Paint.Style.FILL);
        }
        // Parsed on every draw, so each stored color must be a string Color.parseColor accepts,
        // such as the #AARRGGBB form that setPenColor(int) produces.
        sPaint.setColor(Color.parseColor(drawPath.color));
        sPaint.setStrokeWidth(drawPath.width);
        if (canvas != null) {
            canvas.drawPath(drawPath.path, sPaint);
        }
    }

    /**
     * Resets the redo stack and both snapshots together with the shape lists, so neither undo nor
     * redo can bring back anything from before the clear.
     */
    @Override
    public void clear() {
        lastListSize = 0;
        mWeakReferencePathList.clear();
        mWeakReferencePathList2.clear();
        mPathList.clear();
        mPathList2.clear();
        mSavePathList.clear();
        mLastX = 0;
        mLastY = 0;
    }

    /**
     * One drawable shape carrying its own color string, width and penModel, so later pen changes
     * do not restyle shapes already built.
     */
    private static class DrawPath {
        // 颜色
        public String color;
        // 线宽
        public float width;
        // 路径对象
        public Path path;
        // 当前笔迹
        public int penModel;
        public int bookID;
        public int pageID;

        public DrawPath(int bookID, int pageID) {
            this.bookID = bookID;
            this.pageID = pageID;
        }
    }

    /**
     * Any new shape empties the redo stack, so undone shapes cannot come back once drawing
     * resumes.
     */
    private void addList() {
        // New drawing ends what redo could bring back.
        mSavePathList.clear();
        mPathList.add(mCurrentPath);
        mPathList2.add(mCurrentPath);
    }

    /**
     * Builds a cap: a quadratic curve between the two offset points, bent by the control point,
     * then a straight line back to close the outline for filling.
     */
    public void addQuadCurveToPoint(MyDot startPoint, MyDot endPoint, MyDot controlPoint, Canvas canvas) {
        mCurrentPath = new DrawPath(mCurrentBookID, mCurrentPageID);
        mCurrentPath.color = penColor;
        mCurrentPath.width = penWidth;
        mCurrentPath.penModel = penModel;
        mCurrentPath.path = new Path();
        mCurrentPath.path.moveTo(startPoint.x, startPoint.y);
        mCurrentPath.path.quadTo(controlPoint.x, controlPoint.y, endPoint.x, endPoint.y);
        mCurrentPath.path.lineTo(startPoint.x, startPoint.y);
        addList();
    }

    /**
     * The circle fills the joint between consecutive quadrilaterals; its radius is 0.07 less than
     * the half-width from distanceForForce.
     */
    private void addCircle(MyDot point) {
        mCurrentPath = new DrawPath(mCurrentBookID, mCurrentPageID);
        mCurrentPath.color = penColor;
        mCurrentPath.penModel = penModel;
        mCurrentPath.width = penWidth;
        mCurrentPath.path = new Path();
        mCurrentPath.path.moveTo(point.x, point.y);
        mCurrentPath.path.addCircle(point.x, point.y, distanceForForce(point) - 0.07f, Path.Direction.CW);
        addList();
    }

    /**
     * The four corners are the offset pairs of two consecutive samples; the final lineTo closes
     * the outline.
     */
    public void addQuadCurveToPoint(List<MyDot> array1, List<MyDot> array2) {
        mCurrentPath = new DrawPath(mCurrentBookID, mCurrentPageID);
        mCurrentPath.color =  penColor;
        mCurrentPath.width = penWidth;
        mCurrentPath.penModel = penModel;
        mCurrentPath.path = new Path();
        mCurrentPath.path.moveTo(array1.get(0).x, array1.get(0).y);
        mCurrentPath.path.lineTo(array1.get(1).x, array1.get(1).y);
        mCurrentPath.path.lineTo(array2.get(0).x, array2.get(0).y);
        mCurrentPath.path.lineTo(array2.get(1).x, array2.get(1).y);
        mCurrentPath.path.lineTo(array1.get(0).x, array1.get(0).y);
        addList();
    }

    /**
     * Returns the two points at the given distance from control, perpendicular to the line from
     * pre. For pre=(0,0), control=(3,4) and distance 2, the length is 5, giving (1.4,5.2) and
     * (4.6,2.8), each 2 away from (3,4) on either side.
     */
    private List<MyDot> thirdPointFrom(MyDot pre, MyDot control, float distance) {
        // Coincident points would make the length zero and the direction undefined.
        if (CGPointEqualToPoint(pre, control)) {
            return null;
        }
        List<MyDot> arrayPoint = new ArrayList<>();
        double d1 = 0;
        double d2 = 0;
        double d3 = 0;
        double d4 = 0;
        d1 = control.x + distance * (pre.y - control.y) / Math.sqrt(Math.pow((pre.x - control.x), 2) + Math.pow((pre.y - control.y), 2));
        d2 = control.y - distance * (pre.x - control.x) / Math.sqrt(Math.pow((pre.x - control.x), 2) + Math.pow((pre.y - control.y), 2));
        d3 = control.x - distance * (pre.y - control.y) / Math.sqrt(Math.pow((pre.x - control.x), 2) + Math.pow((pre.y - control.y), 2));
        d4 = control.y + distance * (pre.x - control.x) / Math.sqrt(Math.pow((pre.x - control.x), 2) + Math.pow((pre.y - control.y), 2));
        MyDot p1 = new MyDot(d1, d2, control.force);
        MyDot p2 = new MyDot(d3, d4, control.force);
        arrayPoint.add(p1);
        arrayPoint.add(p2);
        return arrayPoint;
    }

    private boolean CGPointEqualToPoint(MyDot pre, MyDot control) {
        return pre.x == control.x && pre.y == control.y;
    }

    /**
     * Smooths sudden pressure jumps of more than 110 and records the result as lastForce. With
     * lastForce 100 and force 300, the difference is 200, so force becomes (400/2)+30 = 230 in
     * integer arithmetic.
     */
    private int setForce(MyDot dotModel) {
        if (lastForce != -1 && Math.abs(this.lastForce - dotModel.force) > 110) {
            dotModel.force = ((this.lastForce + dotModel.force) / 2) + 30 ;
        }
        this.lastForce = dotModel.force;
        return dotModel.force;
    }

    /**
     * The half-width of the stroke at a sample grows linearly with force: with penWidth 6.3 and
     * force 500, it is 3.15.
     */
    private float distanceForForce(MyDot dotModel) {
        return dotModel.force * this.penWidth * 0.001f;
    }

    @Override
    public void setOpenOriginal(boolean isOpenOriginal) {
        this.isOpenOriginal = isOpenOriginal;
    }

    @Override
    public boolean isOpenOriginal() {
        return isOpenOriginal;
    }

    @Override
    public void setCurrentPenModel(int currentPenModel) {
        this.penModel = currentPenModel;
    }

    @Override
    public void setCurrentPageID(int bookId, int currentPagerID) {
        mCurrentPageID = currentPagerID;
        mCurrentBookID = bookId;
    }

    /**
     * Scales by display density and then by 0.75: on a density-2 screen, 4.2 becomes 6.3.
     */
    private float transformWidth(float s) {
        float density = mContext.getResources().getDisplayMetrics().density;
        s = (density * s) * .75f;
        return s;
    }

    @Override
    public void setPenColor(String color) {
        // An unparsable string throws from Color.parseColor, and the catch block then leaves the
        // stored colors unchanged.
        if (sPaint != null && !(penColor.equals(color))) {
            try {
                sPaint.setColor(Color.parseColor(color));
                if (isDoodle){
                    this.doodleColor = color;
                }else {
                    this.penColor = color;
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Only the Paint falls back to opaque black; stored colors and existing shapes
                // keep their values.
                sPaint.setColor(0xFF000000);
            }
        }
    }

    @Override
    public void setPenColor(int color) {
        if (sPaint != null && !(penColor.equals(color))) {
            try {
                sPaint.setColor(color);
                // Masking and %08X give an eight-digit ARGB string: 0xFFFF0000 becomes
                // "#FFFF0000".
                String hexColor = String.format("#%08X", (0xFFFFFFFF & color));
                if (isDoodle){
                    this.doodleColor = hexColor;
                }else {
                    penColor = hexColor;
                }
            } catch (Exception e) {
                e.printStackTrace();
                sPaint.setColor(0xFF000000);
            }
        }
    }

    @Override
    public String getPenColor() {
        return isDoodle?doodleColor:penColor;
    }

    @Override
    public float getPenWidth() {
        return isDoodle?doodleWidth:penWidth;
    }

    /**
     * Takes from the end, where undo appends, so the shape undone last comes back first.
     */
    public void redo() {
        if (mSavePathList != null && mSavePathList.size() > 0) {
            // The restored shape is appended to mPathList, the list that draws paints.
            mPathList.add(mSavePathList.remove(mSavePathList.size() - 1));
        }
    }

    private void quadToMove(float x, float y) {
        mCurrentPath.path.quadTo(mLastX, mLastY, (x + mLastX) / 2, (y + mLastY) / 2);
        mLastX = x ;
        mLastY = y ;
    }

    /**
     * The last shape leaves mPathList and is pushed onto the redo stack; mPathList2 still holds
     * it, so draws2 keeps painting it.
     */
    public void undo() {
        if (mPathList != null && mPathList.size() > 0) {
            Log.i(TAG, "undo: " + mSavePathList.size());
            DrawPath path = mPathList.get(mPathList.size() - 1);
            mSavePathList.add(path);
            mPathList.remove(path);
            if (lastListSize > 0) {
                lastListSize--;
            }
        } else {
            // Shows a short notice when mPathList is empty.
            Toast.makeText(mContext, "无可撤销数据", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * One sample: position plus an integer force that setForce may rewrite in place.
     */
    private class MyDot {
        public float x;
        public float y;
        public int force;

        /**
         * Takes doubles so thirdPointFrom can pass its computed coordinates directly; they are
         * narrowed to float for Path calls.
         */
        public MyDot(double x, double y, int pressure) {
            this.x = (float) x;
            this.y = (float) y;
            this.force = pressure;
        }

        @Override
        public String toString() {
            return "MyDot{" +
                    "x=" + x +
                    ", y=" + y +
                    ", force=" + force +
                    '}';
        }
    }
}
