/*
 * Turns pen samples with pressure into a variable-width stroke made of many small closed Path
 * pieces and paints them onto a Canvas. Each stroke must begin with onDown, which starts the point
 * list. onMove appends each sample and adds a quadrilateral between the last two points plus a
 * joint circle, and onUp adds a rounded end cap. Every piece is a DrawPath tagged with the current
 * book and page IDs and stored in both mPathList and mPathList2, which draws and draws2 render
 * from snapshot copies. Undo and redo move pieces between mPathList and mSavePathList, one piece
 * at a time.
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

public class NormalPen extends BasePen{
    private static final String TAG ="NormalPen" ;
    /**
     * Static, so every NormalPen shares it; clear resets it and undo lowers it but never below
     * zero.
     */
    private static int lastListSize = 0;

    /**
     * Receives every piece and is what draws paints; undo, redo and conventionUp change only this
     * list, not mPathList2.
     */
    public List<DrawPath> mPathList = Collections.synchronizedList(new ArrayList<DrawPath>());
    /**
     * Gets the same pieces as mPathList and is painted by draws2; in the shown code only clear
     * empties it.
     */
    public List<DrawPath> mPathList2 = Collections.synchronizedList(new ArrayList<DrawPath>());
    private float mLastX;
    private float mLastY;
    private List<DrawPath> mSavePathList = new ArrayList<DrawPath>();  // 删除的path，存储到mSavePath列表
    private Paint sPaint;   //画笔
    private String penColor="#000000";
    private String doodleColor="#ff000000";
    /**
     * Both the base of the half-width in distanceForForce and the width stored in each piece; its
     * 11.2 default is also what setPenWidth compares against.
     */
    private float penWidth=11.2f;
    private float doodleWidth=20f;
    private Context mContext;

    /**
     * Snapshot buffers for doPreDraw and doPreDraw2, so painting iterates a stable copy while
     * touch handling keeps adding to the synchronized lists.
     */
    private List<DrawPath> mWeakReferencePathList = new CopyOnWriteArrayList<DrawPath>();
    private List<DrawPath> mWeakReferencePathList2 = new CopyOnWriteArrayList<DrawPath>();

    private DrawPath mCurrentPath;

    private boolean isDoodle = false;


    public NormalPen( Context context) {
        mContext=context;
        //初始化画笔
        sPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        sPaint.setColor(Color.parseColor(penColor));
        sPaint.setStyle(Paint.Style.FILL);
        sPaint.setDither(true);
        sPaint.setStrokeWidth(transformWidth(1));
        sPaint.setAntiAlias(true);
        sPaint.setStrokeCap(Paint.Cap.ROUND);
        sPaint.setStrokeMiter(1f);

        setPenWidth(1);



    }

    // The requested width is ignored; the stroke is always derived from a fixed 11.2
    @Override
    public void setPenWidth(float width) {
        // Example: with density 2 the stroke becomes 11.2 × 2 × 0.75 = 16.8, stored into
        // doodleWidth or penWidth by mode; drawCanvas later sets the paint width from each piece
        // anyway.
        if (sPaint!=null&& penWidth!= 11.2f) {
            float strokeWidth = transformWidth(11.2f);
            sPaint.setStrokeWidth(strokeWidth);
            if (isDoodle){
                doodleWidth=strokeWidth;
            }else {
                penWidth=strokeWidth;
            }
        }
    }




    /**
     * Every sample of the current stroke since onDown; the brush methods read only the last two,
     * so onDown must come before onMove and onUp or the index lookups fail.
     */
    private List<MyDot> fourPointArray =new ArrayList<>();


    @Override
    public void onDown(float x, float y, int force, Canvas canvas) {
        brushDown(x,y,force);
    }
    @Override
    public void onMove(float x, float y,int force, Canvas canvas) {
        brushMove(x,y,force,canvas);
    }
    @Override
    public void onUp(float x, float y, int force, Canvas canvas) {
        brushUp(x,y,force,canvas);
    }

    /**
     * The flag is not used; this only forwards to the four-argument onMove.
     */
    @Override
    public void onMove(float x, float y, int force, int flag, Canvas canvas) {
        onMove(x,y,force,canvas);
    }



    /**
     * Marks a raw sample with a 1.1-radius circle whose colour tells down, move and up points
     * apart; penModel -1 makes drawCanvas outline it unless isOpenOriginal is set.
     */
    private void originalDown(float x, float y) {
        DrawPath  originalPath =new DrawPath(mCurrentBookID,mCurrentPageID);
        originalPath.color="#00FFFF";
        originalPath.penModel=-1;
        originalPath.width=isDoodle?doodleWidth:penWidth;
        originalPath.path=new Path();
        originalPath.path.moveTo(x,y);
        float r=1.1f;
        originalPath.path.addCircle(x,y,r, Path.Direction.CW);
        mPathList.add(originalPath);
        mPathList2.add(originalPath);
    }
    private void originalMove(float x, float y) {
        DrawPath  originalPath =new DrawPath(mCurrentBookID,mCurrentPageID);
        originalPath.penModel=-1;
        originalPath.color="#FF0000";
        originalPath.width=isDoodle?doodleWidth:penWidth;
        originalPath.path=new Path();
        originalPath.path.moveTo(x,y);
        float r=1.1f;
        originalPath.path.addCircle(x,y,r, Path.Direction.CW);
        mPathList.add(originalPath);
        mPathList2.add(originalPath);
    }
    private void originalUp(float x, float y) {
        DrawPath  originalPath =new DrawPath(mCurrentBookID,mCurrentPageID);
        originalPath.penModel=-1;
        originalPath.color="#0000FF";
        originalPath.width=isDoodle?doodleWidth:penWidth;
        originalPath.path=new Path();
        originalPath.path.moveTo(x,y);
        mPathList.add(originalPath);
        mPathList2.add(originalPath);
        float r=1.1f;
        originalPath.path.addCircle(x,y,r, Path.Direction.CW);

    }



    /**
     * Starts a new stroke by dropping the previous stroke's samples.
     */
    private void brushDown(float x, float y,int force) {
        fourPointArray.clear();
        fourPointArray.add(new MyDot(x, y, force));
    }


    private void brushMove(float x, float y, int force, Canvas canvas) {
        fourPointArray.add(new MyDot(x,y,force));
        // First move after a down: besides the joint circle it draws the start cap between the two
        // offset points at dot2, with control point pt6 = 4·dot1 − 3·dot2. For dot1 (0,0) and dot2
        // (10,0), pt5 is (−10,0) and pt6 (−30,0), so the curve bulges back behind the down point.
        if (fourPointArray.size() == 2) {
            MyDot dot1 = fourPointArray.get(fourPointArray.size() - 2);
            MyDot dot2 = fourPointArray.get(fourPointArray.size() - 1);
            dot2.force=setForce(dot2);
            fourPointArray.set(fourPointArray.size() - 1,dot2);
            List<MyDot> pts1 = thirdPointFrom(dot1, dot2, distanceForForce(dot2));
            MyDot pt5 = new MyDot(dot1.x * 2 - dot2.x, dot1.y * 2 - dot2.y,dot1.force);
            MyDot pt6 = new MyDot(pt5.x * 2 - dot2.x,pt5.y * 2 - dot2.y,dot1.force);
            if (pts1 != null) {
                addQuadCurveToPoint(pts1.get(0), pts1.get(1), pt6);
                addCircle(dot2);
            }
        }else{
            // On later moves dot1 already went through setForce as the newest point, so calling it
            // again sees no jump and leaves its force unchanged.
            MyDot dot1 = fourPointArray.get(fourPointArray.size() - 2);
            MyDot dot2 = fourPointArray.get(fourPointArray.size() - 1);
            dot1.force=setForce(dot1);
            fourPointArray.set(fourPointArray.size() - 2,dot1);
            // Offsets at dot1 are taken with the arguments reversed, which flips their order. For
            // dot1 (0,0), dot2 (10,0) and half-width L this gives (0,−L),(0,L) and (10,L),(10,−L),
            // so the quadrilateral closes without crossing itself.
            List<MyDot> pts1 = thirdPointFrom(dot2, dot1, distanceForForce(dot1));
            dot2.force=setForce(dot2);
            fourPointArray.set(fourPointArray.size() - 1,dot2);
            List<MyDot> pts2 = thirdPointFrom(dot1, dot2, distanceForForce(dot2));
            // A repeated point yields null offsets, and that segment and its joint are skipped.
            if (pts1 != null && pts2 != null) {
                // The circle at dot2 fills the gap where consecutive quadrilaterals meet at an
                // angle.
                addCircle(dot2);
                addQuadCurveToPoint(pts1,pts2);
            }
        }

    }





    private void brushUp(float x, float y,int force, Canvas canvas) {
        fourPointArray.add(new MyDot(x, y, force));
        MyDot dot1 = fourPointArray.get(fourPointArray.size() - 2);
        MyDot dot2 = fourPointArray.get(fourPointArray.size() - 1);
        dot1.force=setForce(dot1);
        fourPointArray.set(fourPointArray.size() - 2,dot1);
        List<MyDot> pts1 = thirdPointFrom(dot2, dot1, distanceForForce(dot1));
        // End cap: pt6 mirrors dot1 through dot2, so the curve over dot1's two offsets bulges one
        // segment length past the last point.
        MyDot pt6 = new MyDot(dot2.x * 2 - dot1.x, dot2.y * 2 - dot1.y,force);
        if (pts1 != null) {
            addQuadCurveToPoint(pts1.get(0), pts1.get(1), pt6);
        }
        // Resetting lastForce keeps setForce from smoothing the next stroke's first point against
        // this stroke's last one.
        lastForce=-1;
    }



    /**
     * Plain-path drawing: one DrawPath per stroke, smoothed by quadToMove, using the doodle or pen
     * colour and width of the current mode.
     */
    private void conventionDown(float x, float y, int force, Canvas canvas) {
        {
            mLastX = 0;mLastY=0;
            mCurrentPath = new DrawPath(mCurrentBookID,mCurrentPageID);
            mCurrentPath.color = isDoodle?doodleColor:penColor;
            mCurrentPath.width = isDoodle?doodleWidth:penWidth;
            mCurrentPath.penModel = penModel;
            mCurrentPath.path = new Path();
            mCurrentPath.path.moveTo(x, y);
            mPathList.add(mCurrentPath);
            mPathList2.add(mCurrentPath);
            mLastX = x;
            mLastY = y;
            moveNumber = 0;
        }
    }

    private int moveNumber;

    private void conventionMove(float x, float y,int force, Canvas canvas) {
        {
            quadToMove(x,y);
            moveNumber++;
            if (moveNumber == 300 ) {

                onUp(x,y,0,canvas);
                onDown(x,y,force,canvas);

            }
        }
    }

    private void conventionUp(float x, float y,int force, Canvas canvas) {
        {
            // Finishes the curve at the up point and paints the stroke, then empties mPathList
            // while mPathList2 keeps it.
            mCurrentPath.path.quadTo(mLastX, mLastY, x, y);
            draws(canvas);
            mPathList.clear();
            mLastX = x;mLastY=y;
            moveNumber=0;
        }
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
     * Synchronized with draws so two paint calls cannot refill the same snapshot at once; addAll
     * copies the synchronized list under that list's own lock.
     */
    private synchronized void doPreDraw(Canvas canvas) {
        mWeakReferencePathList.clear();
        mWeakReferencePathList.addAll(mPathList);

        for (DrawPath path : mWeakReferencePathList) {
            drawCanvas(canvas, path);
        }

    }
    private synchronized void doPreDraw2(Canvas canvas) {
        mWeakReferencePathList2.clear();
        mWeakReferencePathList2.addAll(mPathList2);

        for (DrawPath path : mWeakReferencePathList2) {
            drawCanvas(canvas, path);
        }

    }


    private void drawCanvas(Canvas canvas, DrawPath path) {
        {
            // Brush pieces are closed shapes, so FILL paints them solid while STROKE only outlines
            // them; model 0 or the original-points view selects FILL.
            if (path.penModel == 0||isOpenOriginal) {
                sPaint.setStyle(Paint.Style.FILL);
            }else {
                sPaint.setStyle(Paint.Style.STROKE);
            }
            // Color.parseColor throws IllegalArgumentException on a malformed colour string, which
            // would stop the paint loop.
            sPaint.setColor(Color.parseColor(path.color ) );
            sPaint.setStrokeWidth(path.width);
            canvas.drawPath(path.path, sPaint);
        }
    }


    @Override
    public void clear() {
        // Resets the live, snapshot and redo lists and the last point; pen settings and book and
        // page IDs are left as they are.
        lastListSize = 0;
        mWeakReferencePathList.clear();mWeakReferencePathList2.clear();
        mPathList.clear();mPathList2.clear();
        mSavePathList.clear();
        mLastX = 0;mLastY=0;
    }

    private void addList(){
        // New drawing ends what redo could bring back.
        mSavePathList.clear();
        mPathList.add(mCurrentPath);
        mPathList2.add(mCurrentPath);
    }
    /**
     * Builds a cap: a quadratic curve between the two offset points bent by controlPoint, closed
     * by a straight line back to the start so it can be filled.
     */
    public void addQuadCurveToPoint(MyDot startPoint,MyDot endPoint,MyDot controlPoint) {
        mCurrentPath = new DrawPath(mCurrentBookID,mCurrentPageID);
        mCurrentPath.color = penColor;
        mCurrentPath.width = penWidth;
        mCurrentPath.penModel = penModel;
        mCurrentPath.path = new Path();
        mCurrentPath.path.moveTo(startPoint.x, startPoint.y);
        mCurrentPath.path.quadTo(controlPoint.x,controlPoint.y,endPoint.x, endPoint.y);
        mCurrentPath.path.lineTo(startPoint.x, startPoint.y);
        addList();
    }
    private void addCircle(MyDot point){
        mCurrentPath = new DrawPath(mCurrentBookID,mCurrentPageID);
        mCurrentPath.color = penColor;
        mCurrentPath.penModel = penModel;
        mCurrentPath.width = penWidth;
        mCurrentPath.path = new Path();
        mCurrentPath.path.moveTo(point.x, point.y);
        float f = distanceForForce(point);
        // The radius is the half-width at this point minus 0.07, so the joint sits just inside the
        // edges of the segments that share this point.
        mCurrentPath.path.addCircle(point.x, point.y,f-0.07f, Path.Direction.CW);
        addList();
    }

    /**
     * Joins the two offset pairs into one closed four-sided piece: the start pair in order, then
     * the end pair, then back to the first point.
     */
    public void addQuadCurveToPoint(List<MyDot> startPoint,List<MyDot> endPoint) {
        mCurrentPath = new DrawPath(mCurrentBookID,mCurrentPageID);
        mCurrentPath.color = penColor;
        mCurrentPath.width = penWidth;
        mCurrentPath.penModel = penModel;
        mCurrentPath.path = new Path();
        mCurrentPath.path.moveTo(startPoint.get(0).x, startPoint.get(0).y);

        mCurrentPath.path.lineTo(startPoint.get(1).x, startPoint.get(1).y);

        mCurrentPath.path.lineTo(endPoint.get(0).x, endPoint.get(0).y);
        mCurrentPath.path.lineTo(endPoint.get(1).x, endPoint.get(1).y);

        mCurrentPath.path.lineTo(startPoint.get(0).x, startPoint.get(0).y);
        addList();
    }
    private List<MyDot> thirdPointFrom(MyDot pt1,MyDot pt2,float L){//the two points at distance L from pt2, perpendicular to the segment [pt1,pt2]
        // Equal points would make the distance zero and divide by it, so null is returned and
        // callers draw nothing for that step.
        if (CGPointEqualToPoint(pt1,pt2)){
            return null;
        }
        List<MyDot> dots=new ArrayList<>();
        // The offset is L times the unit normal (pt1.y−pt2.y, −(pt1.x−pt2.x))/distance; for pt1
        // (0,0), pt2 (10,0) and L 2 this gives (10,2) and (10,−2).
        double x4 = pt2.x + L * (pt1.y - pt2.y)/Math.sqrt(Math.pow(pt1.x - pt2.x, 2) + Math.pow(pt1.y - pt2.y, 2));
        double y4 = pt2.y - L * (pt1.x - pt2.x)/Math.sqrt(Math.pow(pt1.x - pt2.x, 2) + Math.pow(pt1.y - pt2.y, 2));
        double x5 = pt2.x - L * (pt1.y - pt2.y)/Math.sqrt(Math.pow(pt1.x - pt2.x, 2) + Math.pow(pt1.y - pt2.y, 2));
        double y5 = pt2.y + L * (pt1.x - pt2.x)/Math.sqrt(Math.pow(pt1.x - pt2.x, 2) + Math.pow(pt1.y - pt2.y, 2));
        dots.add(new MyDot(x4, y4,pt2.force));
        dots.add(new MyDot(x5, y5,pt2.force));
        return dots;
    }


    private boolean CGPointEqualToPoint(MyDot point1,MyDot point2){
        return point1.x==point2.x&&point1.y==point2.y;
    }


    private int lastForce=-1;
    private int setForce(MyDot dotModel){
        // A jump of more than 110 from the previous force is damped to the average plus 30: last
        // 200 and new 400 give (200+400)/2+30 = 330. The dot is changed in place and becomes the
        // new lastForce.
        if (lastForce != -1 && Math.abs(lastForce - dotModel.force) > 110) {
            int i = (lastForce + dotModel.force) / 2 + 30;
            dotModel.force = i;
        }
        lastForce=dotModel.force;
        return dotModel.force;
    }
    private float distanceForForce(MyDot dotModel) {
        float d=0.001f;
        // Half the stroke width at a point: force 500 with penWidth 11.2 gives 5.6, so the stroke
        // there is 11.2 wide; zero force gives zero width.
        return dotModel.force * penWidth * d;
    }
    private class MyDot {
        public float x;
        public float y;
        public int force;
        /**
         * Takes doubles so thirdPointFrom's results fit, narrowing them to float.
         */
        public MyDot(double x, double y, int force) {
            this.x=(float)x;
            this.y=(float) y;
            this.force=force;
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

    /**
     * One drawable piece with its own colour, width and pen model, so later setting changes leave
     * it as drawn; the IDs come from setCurrentPageID at creation.
     */
    private static class DrawPath {
        public int bookID;
        public int pageID;
        public String color;
        public float width;
        public Path path;
        public int penModel;
        public DrawPath(int bookID,int pageID) {
            this.bookID = bookID;
            this.pageID = pageID;
        }
    }

    private int penModel;
    private boolean isOpenOriginal = false;

    @Override
    public void setOpenOriginal(boolean openOriginal) {
        isOpenOriginal = openOriginal;
    }
    @Override
    public boolean isOpenOriginal() {
        return isOpenOriginal;
    }

    /**
     * 设置将要画的笔的模式
     */
    @Override
    public void setCurrentPenModel(int penModel) {
        this.penModel = penModel;

    }

    private int mCurrentPageID,mCurrentBookID;

    @Override
    public void setCurrentPageID(int mCurrentBookID,int mCurrentPageID){
        this.mCurrentPageID=mCurrentPageID;
        this.mCurrentBookID=mCurrentBookID;
    }






    private float transformWidth(float width) {
        float scale = mContext.getResources().getDisplayMetrics().density;
        Log.i(TAG, "transformWidth: width="+width+"///density="+scale);
        // Example: density 3 turns 11.2 into 11.2 × 3 × 0.75 = 25.2 pixels.
        return width * scale * 0.75f;
    }


    @Override
    public void setPenColor(String penColor) {
        // The guard compares with penColor even in doodle mode. If parsing fails the paint falls
        // back to black and the stored colour stays as it was; brush pieces take their colour from
        // penColor, not from sPaint.
        if (sPaint!=null&&!this.penColor.equals(penColor)){
            try {
                sPaint.setColor(Color.parseColor(penColor));
                if (isDoodle){
                    this.doodleColor=penColor;
                }else {
                    this.penColor=penColor;
                }
            }catch (Exception e){
                e.printStackTrace();
                sPaint.setColor(Color.BLACK);
            }

        }
    }

    @Override
    public void setPenColor(int color) {
        if (sPaint!=null&&!this.penColor.equals(color)){
            try {
                sPaint.setColor(color);
                int mask = 0xffffffff;
                // Stored as #AARRGGBB so drawCanvas can parse it back; 0x80112233 becomes
                // "#80112233".
                String s = String.format("#%08X", (color & mask));
                if (isDoodle){
                    this.doodleColor=s;
                }else {
                    this.penColor=s;
                }

            }catch (Exception e){
                e.printStackTrace();
                sPaint.setColor(Color.BLACK);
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
     * Restores only into mPathList, so draws shows the piece again while mPathList2 is unaffected.
     */
    public void redo() {
        if (mSavePathList != null && mSavePathList.size() > 0) {
            // Takes the end of mSavePathList, i.e. the path undone last.
            mPathList.add(mSavePathList.remove(mSavePathList.size() - 1));

        }
    }

    private void quadToMove(float x,float y){
        // Curves toward the midpoint with the previous point as control, so successive segments
        // join smoothly: last (0,0) and new (10,4) end at (5,2).
        mCurrentPath.path.quadTo(mLastX, mLastY, (x+mLastX)/2, (y+mLastY)/2);

        mLastX = x;
        mLastY = y;
    }

    public void undo() {
        if (mPathList != null && mPathList.size() > 0) {
            Log.i(TAG, "undo: "+mSavePathList.size());
            // A brush stroke is many pieces, so one undo removes only the newest piece, such as
            // one joint circle or one segment.
            DrawPath onePath = mPathList.get(mPathList.size() - 1);
            mSavePathList.add(onePath);
            mPathList.remove(onePath);
            if (lastListSize > 0) {
                --lastListSize;

            }
        } else {
            // With nothing to undo, a short toast is shown instead.
            Toast.makeText(mContext, "无可撤销数据", Toast.LENGTH_SHORT).show();
        }
    }



}
