/*
 * Turns sampled pen points with pressure into filled outline shapes and paints them on a canvas.
 * onDown, onMove and onUp feed brushDown, brushMove and brushUp, which smooth each point's force
 * with setForce, turn it into a half-width with distanceForForce, and use thirdPointFrom to find
 * the band edges perpendicular to the stroke. The first move and onUp add curved caps; later moves
 * add a quadrilateral plus a joint circle. Every shape is a DrawPath appended to both mPathList
 * and mPathList2, which draws and draws2 paint, and each cap call draws at once and then empties
 * both lists. fourPointArray and lastForce carry stroke state between calls, and undo and redo
 * shift the newest shape between mPathList and a save stack.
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
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class NormalPenV2 extends BasePen {

    private static final String TAG = "NormalPen";
    /**
     * Shared by every instance; clear resets it to zero and undo decrements it, but nothing in
     * this class raises it.
     */
    private static int lastListSize;

    /**
     * Shapes painted by draws, and the only list that undo and redo change. Every new shape is
     * appended here and to mPathList2 in the same step, and addQuadCurveToPoint with a canvas
     * empties both.
     */
    public List<DrawPath> mPathList = Collections.synchronizedList(new ArrayList<NormalPenV2.DrawPath>());
    /**
     * Twin of mPathList read by draws2; undo leaves it untouched, so an undone shape still appears
     * through draws2 until the list is cleared.
     */
    public List<DrawPath> mPathList2 = Collections.synchronizedList(new ArrayList<NormalPenV2.DrawPath>());
    /**
     * Stack of undone shapes, pushed by undo and popped from the end by redo.
     */
    private List<DrawPath> mSavePathList = new ArrayList<DrawPath>();
    private Paint sPaint;
    private DrawPath mCurrentPath;
    private float mLastX;
    private float mLastY;
    private int penModel;
    private String penColor = "#000000";
    private String doodleColor = "#ff000000";
    private float penWidth = 4.23125F;
    private float doodleWidth = 20;
    private int mCurrentPageID;
    private int moveNumber;
    /**
     * Snapshot buffers: each draw pass copies the shared list in and iterates the copy, so another
     * thread adding to or clearing the source list does not disturb the loop.
     */
    private List<DrawPath> mWeakReferencePathList = new CopyOnWriteArrayList<DrawPath>();
    private List<DrawPath> mWeakReferencePathList2 = new CopyOnWriteArrayList<DrawPath>();
    private Context mContext;
    private boolean isDoodle = false;
    private int mCurrentBookID;

    public NormalPenV2(Context mContext) {
        this.mContext = mContext;
        sPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        sPaint.setColor(Color.parseColor(penColor));
        sPaint.setStyle(Paint.Style.FILL);
        sPaint.setDither(true);
        sPaint.setStrokeWidth(transformWidth(1));
        sPaint.setAntiAlias(true);
        sPaint.setStrokeCap(Paint.Cap.ROUND);
        sPaint.setStrokeMiter(1f);
        // The paint starts filled with round caps; setPenWidth then replaces the stroke width set
        // above and stores the scaled width in penWidth, which distanceForForce later reads.
        setPenWidth(2.6F);
    }

    // The requested width is ignored; a fixed width of 4.2 is always applied
    @Override
    public void setPenWidth(float penWidth) {
        // With display density 2, transformWidth(4.2F) yields 4.2 × 1.5 = 6.3, stored in penWidth
        // unless doodle mode is on.
        if (sPaint != null && NormalPenV2.this.penWidth != 4.2F) {
            float transformWidth = transformWidth(4.2F);
            sPaint.setStrokeWidth(transformWidth);
            if (isDoodle) {
                doodleWidth = transformWidth;
            } else {
                NormalPenV2.this.penWidth = transformWidth;
            }
        }
    }

    /**
     * A stroke must start here. brushDown resets the point list, and brushMove and brushUp read
     * the two newest points, so calling them with no earlier point fails on a negative index.
     */
    @Override
    public void onDown(float x, float y, int force, Canvas canvas) {
        brushDown(x, y, force);
    }

    @Override
    public void onMove(float x, float y, int force, Canvas canvas) {
        brushMove(x, y, force, canvas);
    }

    @Override
    public void onUp(float x, float y, int force, Canvas canvas) {
        brushUp(x, y, force, canvas);
    }

    /**
     * The flag argument is ignored; this forwards to the four-argument onMove.
     */
    @Override
    public void onMove(float x, float y, int force2, int flag, Canvas canvas) {
        onMove(x, y, force2, canvas);
    }

    private void originalDown(float x, float y) {
        DrawPath drawPath = new DrawPath(mCurrentBookID, mCurrentPageID);
        drawPath.color = "#00FFFF";
        drawPath.penModel = -1;
        drawPath.width = isDoodle ? doodleWidth : penWidth;
        drawPath.path = new Path();
        drawPath.path.moveTo(x, y);
        drawPath.path.addCircle(x, y, radius, Path.Direction.CW);
        mPathList.add(drawPath);
        mPathList2.add(drawPath);
    }

    private void originalMove(float x, float y) {
        DrawPath drawPath = new DrawPath(mCurrentBookID, mCurrentPageID);
        drawPath.penModel = -1;
        drawPath.color = "#FF0000";
        drawPath.width = isDoodle ? doodleWidth : penWidth;
        drawPath.path = new Path();
        drawPath.path.moveTo(x, y);
        drawPath.path.addCircle(x, y, radius, Path.Direction.CW);
        mPathList.add(drawPath);
        mPathList2.add(drawPath);
    }

    private void originalUp(float x, float y) {
        DrawPath drawPath = new DrawPath(mCurrentBookID, mCurrentPageID);
        drawPath.penModel = -1;
        drawPath.color = "#0000FF";
        drawPath.width = isDoodle ? doodleWidth : penWidth;
        drawPath.path = new Path();
        drawPath.path.moveTo(x, y);
        mPathList.add(drawPath);
        mPathList2.add(drawPath);
        drawPath.path.addCircle(x, y, radius, Path.Direction.CW);
    }

    /**
     * Points of the current stroke in arrival order; the list grows for the whole stroke, but only
     * the two newest entries are read.
     */
    private List<MyDot> fourPointArray = new ArrayList<>();
    private float radius = 1.1F;

    private void brushDown(float x, float y, int force) {
        fourPointArray.clear();
        MyDot myDot = new MyDot(x, y, force);
        fourPointArray.add(myDot);
    }

    private void brushMove(float x, float y, int force, Canvas canvas) {
        fourPointArray.add(new MyDot(x, y, force));
        // Size 2 means this is the first move after onDown, so only the start cap is built, from
        // the down point and this point.
        if (fourPointArray.size() == 2) {
            MyDot dot0 = fourPointArray.get(fourPointArray.size() - 2);
            MyDot dot1 = fourPointArray.get(fourPointArray.size() - 1);

            // Only dot1's force is smoothed here; dot0 keeps its raw down force.
            int innerForce = setForce(dot1);
            dot1.force = innerForce;
            fourPointArray.set(fourPointArray.size() - 1, dot1);
            float distance = distanceForForce(dot1);

            List<MyDot> D = thirdPointFrom(dot0, dot1, distance);

            // C1 reflects dot1 through dot0, and C2 = 4·dot0 − 3·dot1. For dot0 (0,0) and dot1
            // (1,0) they are (−1,0) and (−3,0), so the cap's control point lies behind the start
            // of the stroke.
            MyDot C1 = new MyDot(dot0.x * 2 - dot1.x, dot0.y * 2 - dot1.y, dot0.force);
            MyDot C2 = new MyDot(C1.x * 2 - dot1.x, C1.y * 2 - dot1.y, dot0.force);

            // D is null when the two points coincide, and then nothing is added for this sample.
            // The cap call draws and empties the lists before addCircle runs, so the circle stays
            // listed for a later draw.
            if (D != null) {
                addQuadCurveToPoint(D.get(0), D.get(1), C2, canvas);
                addCircle(dot1);
            }

        } else {
            MyDot dot0 = fourPointArray.get(fourPointArray.size() - 2);
            MyDot dot1 = fourPointArray.get(fourPointArray.size() - 1);

            // dot0 was smoothed as dot1 on the previous move, and lastForce now equals its force,
            // so this call leaves it unchanged.
            int innerForce = setForce(dot0);
            dot0.force = innerForce;
            fourPointArray.set(fourPointArray.size() - 2, dot0);
            float distance = distanceForForce(dot0);

            // The argument order flips between B and C, so C[0] falls on the same side as B[1].
            // The shape B[0], B[1], C[0], C[1] then runs around the segment's band without
            // crossing itself.
            List<MyDot> B = thirdPointFrom(dot1, dot0, distance);

            innerForce = setForce(dot1);
            dot1.force = innerForce;
            fourPointArray.set(fourPointArray.size() - 1, dot1);
            distance = distanceForForce(dot1);

            List<MyDot> C = thirdPointFrom(dot0, dot1, distance);

            // These shapes are only appended, not drawn; they wait for draws or draws2, or for the
            // next cap call, which draws and clears.
            if (B != null && C != null) {
                addCircle(dot1);
                addQuadCurveToPoint(B, C);
            }

        }
    }

    private void brushUp(float x, float y, int force, Canvas canvas) {
        fourPointArray.add(new MyDot(x, y, force));

        // After onDown with no moves, dot0 is the down point.
        MyDot dot0 = fourPointArray.get(fourPointArray.size() - 2);
        MyDot dot1 = fourPointArray.get(fourPointArray.size() - 1);

        int innerForce = setForce(dot0);
        dot0.force = innerForce;
        fourPointArray.set(fourPointArray.size() - 2, dot0);
        float distance = distanceForForce(dot0);

        // D holds the two edge points at dot0, and C = 2·dot1 − dot0 reflects dot0 through the
        // final point. For example, (0,0) and (1,0) give C = (2,0), so the end cap bulges past the
        // last point.
        List<MyDot> D = thirdPointFrom(dot1, dot0, distance);

        MyDot C = new MyDot(dot1.x * 2 - dot0.x, dot1.y * 2 - dot0.y, force);

        if (D != null) {
            addQuadCurveToPoint(D.get(0), D.get(1), C, canvas);
        }
        // Resetting lastForce stops the next stroke's first force from being averaged with this
        // stroke's last force.
        lastForce = -1;
    }

    private void conventionDown(float x, float y, int force, Canvas canvas) {
        mLastX = 0;
        mLastY = 0;
        mCurrentPath = new DrawPath(mCurrentBookID, mCurrentPageID);
        mCurrentPath.color = isDoodle ? doodleColor : penColor;
        mCurrentPath.width = isDoodle ? doodleWidth : penWidth;
        mCurrentPath.penModel = penModel;
        mCurrentPath.path = new Path();
        mCurrentPath.path.moveTo(x, y);

        mPathList.add(mCurrentPath);
        mPathList2.add(mCurrentPath);
        mLastX = x;
        mLastY = y;
        moveNumber = 0;
    }

    private void conventionMove(float x, float y, int force, Canvas canvas) {
        quadToMove(x, y);
        moveNumber++;
        if (moveNumber == 300) {
            onUp(x, y, 0, canvas);
            onDown(x, y, force, canvas);
        }
    }

    private void quadToMove(float x, float y) {
        mCurrentPath.path.quadTo(mLastX, mLastY, (x + mLastX) / 2,
                (y + mLastY) / 2);

        mLastX = x;
        mLastY = y;
    }

    private void conventionUp(float x, float y, int force, Canvas canvas) {
        mCurrentPath.path.quadTo(mLastX, mLastY, x, y);
        draws(canvas);
        mLastX = x;
        mLastY = y;
        moveNumber = 0;
    }

    /**
     * Paints mPathList in list order, so later shapes cover earlier ones.
     */
    @Override
    public void draws(Canvas canvas) {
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

    private void doPreDraw(Canvas canvas) {
        mWeakReferencePathList.clear();
        mWeakReferencePathList.addAll(mPathList);
        Iterator iterator = mWeakReferencePathList.iterator();
        while (iterator.hasNext()) {
            DrawPath drawPath = (DrawPath) iterator.next();
            drawCanvas(canvas, drawPath);
        }

    }

    private synchronized void doPreDraw2(Canvas canvas) {
        mWeakReferencePathList2.clear();
        mWeakReferencePathList2.addAll(mPathList2);
        Iterator iterator = mWeakReferencePathList2.iterator();
        while (iterator.hasNext()) {
            DrawPath drawPath = (DrawPath) iterator.next();
            drawCanvas(canvas, drawPath);
        }

    }

    /**
     * Paths with penModel 0, or any path while original mode is on, are filled; others are stroked
     * with the path's width. Color.parseColor throws IllegalArgumentException on a malformed color
     * string, and with a null canvas the paint is still reconfigured but nothing is drawn.
     */
    private void drawCanvas(Canvas canvas, DrawPath drawPath) {
        if (drawPath.penModel == 0 || isOpenOriginal) {
            sPaint.setStyle(Paint.Style.FILL);
        } else {
            sPaint.setStyle(Paint.Style.STROKE);
        }
        sPaint.setColor(Color.parseColor(drawPath.color));
        sPaint.setStrokeWidth(drawPath.width);
        if (canvas != null) {
            canvas.drawPath(drawPath.path, sPaint);
        }
    }

    /**
     * Empties every list, including the undo stack, so redo has nothing left; it also zeroes the
     * shared lastListSize.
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
     * One drawable shape: its geometry plus the color string, width and model used by drawCanvas,
     * stamped with the book and page IDs current when it was created.
     */
    private static class DrawPath {

        public DrawPath(int bookID, int pageID) {
            this.bookID = bookID;
            this.pageID = pageID;
        }

        public float width;
        public Path path;
        public String color;
        public int penModel;
        public int bookID;
        public int pageID;
    }

    /**
     * Appends the same object to both lists, so changing one entry's fields affects both views.
     */
    private void addList() {
        mPathList.add(mCurrentPath);
        mPathList2.add(mCurrentPath);
    }

    /**
     * A sampled point. The coordinates are narrowed from double to float, and setForce may
     * overwrite force.
     */
    private class MyDot {

        public MyDot(double x, double y, int force) {
            this.x = (float) x;
            this.y = (float) y;
            this.force = force;
        }

        @Override
        public String toString() {
            return "MyDot{" +
                    "x=" + x +
                    ", y=" + y +
                    ", force=" + force +
                    '}';
        }

        public float x;
        public float y;
        int force;
    }

    // 二阶贝塞尔曲线
    public void addQuadCurveToPoint(MyDot A, MyDot B, MyDot C, Canvas canvas) {
        // Encloses a region: from A to B along a quadratic curve bent toward control C, then a
        // straight line back to A. With FILL style it becomes a rounded cap across the stroke's
        // end.
        mCurrentPath = new DrawPath(mCurrentBookID, mCurrentPageID);
        mCurrentPath.color = penColor;
        mCurrentPath.width = penWidth;
        mCurrentPath.penModel = penModel;
        mCurrentPath.path = new Path();

        mCurrentPath.path.moveTo(A.x, A.y);
        mCurrentPath.path.quadTo(C.x, C.y, B.x, B.y);
        mCurrentPath.path.lineTo(A.x, A.y);

        addList();
        // Draws every listed shape, including earlier unflushed quads and circles, then empties
        // both lists, so undo cannot reach anything drawn before this point.
        draws(canvas);

        mPathList.clear();
        mPathList2.clear();
    }

    private void addCircle(MyDot dot) {
        mCurrentPath = new DrawPath(mCurrentBookID, mCurrentPageID);
        mCurrentPath.color = penColor;
        mCurrentPath.penModel = penModel;
        mCurrentPath.width = penWidth;
        mCurrentPath.path = new Path();
        mCurrentPath.path.moveTo(dot.x, dot.y);
        // The radius is the half-width slightly shrunk. Force 500 with penWidth 6.3 gives 3.15 −
        // 0.07 = 3.08, so the joint circle stays inside the band edges.
        mCurrentPath.path.addCircle(dot.x, dot.y, distanceForForce(dot) - 0.07f, Path.Direction.CW);
        addList();
    }

    /**
     * Despite the name, builds a straight-edged quadrilateral from two point pairs, each list
     * holding exactly two points; the shape is only appended, not drawn.
     */
    public void addQuadCurveToPoint(List<MyDot> l0, List<MyDot> l1) {
        mCurrentPath = new DrawPath(mCurrentBookID, mCurrentPageID);
        mCurrentPath.color = penColor;
        mCurrentPath.width = penWidth;
        mCurrentPath.penModel = penModel;
        mCurrentPath.path = new Path();
        mCurrentPath.path.moveTo(l0.get(0).x, l0.get(0).y);
        mCurrentPath.path.lineTo(l0.get(1).x, l0.get(1).y);
        mCurrentPath.path.lineTo(l1.get(0).x, l1.get(0).y);
        mCurrentPath.path.lineTo(l1.get(1).x, l1.get(1).y);
        mCurrentPath.path.lineTo(l0.get(0).x, l0.get(0).y);
        addList();
    }

    // The two points at distance L from B, perpendicular to the line A-B
    private List<MyDot> thirdPointFrom(MyDot A, MyDot B, float L) {
        // Identical points have no direction, so null is returned. Example: A (0,0), B (3,4) and L
        // 1 give distance 5 and points (2.2, 4.6) and (3.8, 3.4); the offset (−0.8, 0.6) is
        // perpendicular to (3,4).
        if (CGPointEqualToPoint(A, B)) return null;
        List<MyDot> array = new ArrayList<>();
        double x1 = B.x + (A.y - B.y) * L / Math.sqrt(Math.pow(A.x - B.x, 2.0f) + Math.pow(A.y - B.y, 2.0f));
        double y1 = B.y - (A.x - B.x) * L / Math.sqrt(Math.pow(A.x - B.x, 2.0f) + Math.pow(A.y - B.y, 2.0f));
        double x2 = B.x - (A.y - B.y) * L / Math.sqrt(Math.pow(A.x - B.x, 2.0f) + Math.pow(A.y - B.y, 2.0f));
        double y2 = B.y + (A.x - B.x) * L / Math.sqrt(Math.pow(A.x - B.x, 2.0f) + Math.pow(A.y - B.y, 2.0f));
        MyDot dot1 = new MyDot(x1, y1, B.force);
        MyDot dot2 = new MyDot(x2, y2, B.force);
        array.add(dot1);
        array.add(dot2);
        return array;
    }

    /**
     * Exact float comparison: points that differ by any amount count as distinct.
     */
    private boolean CGPointEqualToPoint(MyDot A, MyDot B) {
        return A.x == B.x && A.y == B.y;
    }

    /**
     * Force of the previous smoothed point, or -1 at the start of a stroke, when no smoothing
     * applies.
     */
    private int lastForce = -1;

    /**
     * Softens jumps. If the force differs by more than 110 from the last one, it becomes their
     * average plus 30, so 100 followed by 300 gives 230. The result becomes the new lastForce, so
     * smoothing chains along the stroke.
     */
    private int setForce(MyDot dot) {
        if (lastForce != -1 && Math.abs(lastForce - dot.force) > 110) {
            dot.force = (lastForce + dot.force) / 2 + 30;
        }
        lastForce = dot.force;
        return dot.force;
    }

    /**
     * Half-width of the band at a point, force × penWidth / 1000; force 500 with penWidth 6.3
     * gives 3.15.
     */
    private float distanceForForce(MyDot dot) {
        float distance = dot.force * penWidth;
        return distance * 0.001f;
    }

    /**
     * When true, drawCanvas fills every path regardless of its model.
     */
    private boolean isOpenOriginal = false;

    @Override
    public void setOpenOriginal(boolean isOpen) {
        isOpenOriginal = isOpen;
    }

    @Override
    public boolean isOpenOriginal() {
        return isOpenOriginal;
    }

    @Override
    public void setCurrentPenModel(int model) {
        penModel = model;
    }

    /**
     * Later shapes get these IDs; shapes already listed keep their own.
     */
    @Override
    public void setCurrentPageID(int bookID, int pageID) {
        mCurrentPageID = pageID;
        mCurrentBookID = bookID;
    }

    /**
     * Scales by three quarters of the display density; density 3 turns 4.2 into 9.45.
     */
    private float transformWidth(float width) {
        float scale = this.mContext.getResources().getDisplayMetrics().density * 0.75F;
        width *= scale;
        return width;
    }

    /**
     * A color equal to the current pen color is ignored. An unparsable string leaves the stored
     * color as it was but sets the paint to black.
     */
    @Override
    public void setPenColor(String penColor) {
        if (sPaint != null && !NormalPenV2.this.penColor.equals(penColor)) {
            try {
                sPaint.setColor(Color.parseColor(penColor));
                if (isDoodle) {
                    doodleColor = penColor;
                } else {
                    NormalPenV2.this.penColor = penColor;
                }
            } catch (Exception e) {
                e.printStackTrace();
                sPaint.setColor(Color.BLACK);
            }
        }
    }

    /**
     * The int is stored as an eight-digit AARRGGBB hex string, so opaque red 0xFFFF0000 becomes
     * #FFFF0000, which Color.parseColor reads back in drawCanvas.
     */
    @Override
    public void setPenColor(int penColor) {
        if (sPaint != null && !NormalPenV2.this.penColor.equals(penColor)) {
            try {
                sPaint.setColor(penColor);
                String colorString = String.format("#%08X", penColor & 0xFFFFFFFF);
                if (isDoodle) {
                    doodleColor = colorString;
                } else {
                    NormalPenV2.this.penColor = colorString;
                }
            } catch (Exception e) {
                e.printStackTrace();
                sPaint.setColor(Color.BLACK);
            }
        }
    }

    /**
     * Returns the doodle value while doodle mode is on, else the pen value; getPenWidth follows
     * the same rule.
     */
    @Override
    public String getPenColor() {
        return isDoodle ? doodleColor : penColor;
    }

    @Override
    public float getPenWidth() {
        return isDoodle ? doodleWidth : penWidth;
    }

    /**
     * Only mPathList gets the shape back; undo never changed mPathList2.
     */
    public void redo() {
        // Restores the path undone last, since undo appends to the end of mSavePathList.
        if (mSavePathList != null && mSavePathList.size() > 0) {
            mPathList.add(mSavePathList.remove(mSavePathList.size() - 1));
        }
    }

    /**
     * Moves the newest shape of mPathList onto the save stack while mPathList2 keeps it. With
     * nothing to undo, a short toast is shown instead.
     */
    public void undo() {
        if (mPathList != null && mPathList.size() > 0) {
            Log.i(TAG, "undo: " + mSavePathList.size());
            DrawPath drawPath0 = mPathList.get(mPathList.size() - 1);
            mSavePathList.add(drawPath0);
            mPathList.remove(drawPath0);
            if (lastListSize > 0) {
                lastListSize--;
            }
        } else {
            Toast.makeText(mContext, "无可撤销数据", Toast.LENGTH_SHORT).show();
        }
    }

}
