/*
 * Turns incoming pen dots into strokes over a background that fills the view width. Setting a
 * background fixes PAPER_WIDTH and PAPER_HEIGHT. onMeasure derives the view height from them, and
 * onSizeChanged or newBackground scales the image into bgWrite and points the shared sCanvas at
 * it. processDot maps each dot into view pixels and passes down, move and up events to the current
 * pen together with sCanvas. onDraw then paints bgWrite and lets the pen draw over it. Book, page
 * and pen mode are only stored when set, and reach the pen at the next pen down.
 */
package cn.galsatia.mooocat.surfaceview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.View;

import cn.galsatia.mooocat.R;
import cn.galsatia.mooocat.surfaceview.util.DotUtils;

import com.tqltech.tqlpencomm.bean.Dot;

import java.io.IOException;
import java.io.InputStream;

/**
 * Shows a background image scaled to the view width and draws pen strokes onto a copy of it. Dot
 * coordinates are mapped from paper units to view pixels using a paper size derived from the image
 * pixels and its DPI.
 */
public class DrawViewV2 extends View {

    private static final String TAG = "DrawViewV2";
    public static final int TYPE_STROKE_PEN = 0;
    /**
     * 展示笔迹的Bitmap
     */
    private Bitmap bgWrite;
    private Context mContext;
    private SurfaceHolder mHolder;
    /**
     * View size in pixels from the last onSizeChanged. It stays 0 until layout, and newBackground
     * and reset use that to tell the view has no size yet.
     */
    private int BG_WIDTH, BG_HEIGHT;
    private Canvas mCanvas;
    /**
     * The background at its original size, as decoded or handed in. bgWrite is rebuilt from it on
     * every size change, reset or new image.
     */
    private Bitmap mBitmap;
    private int mBgBitmapId;
    private boolean openScale;
    public OnSizeChangeListener mOnSizeChangeListener;
    private Paint mTextPaint;
    private int imageDpi; // 图片的DPI
    private ScaleDragDetector scaleDragDetector;
    /**
     * canvas用于绘制显示界面
     */
    private Canvas sCanvas;
    /**
     * Paper的控件的尺寸
     */
    private double PAPER_WIDTH = -1, PAPER_HEIGHT = -1;
    /**
     * Paper size the current layout was measured for. While a new background is waiting for
     * layout, it differs from PAPER_WIDTH and PAPER_HEIGHT.
     */
    private double LAST_PAPER_WIDTH = -1, LAST_PAPER_HEIGHT = -1;
    @SuppressWarnings("unused")
    private int mLastBookId, mLastPageId;
    /**
     * Target page set by setNoteParameter. The pen only gets it at the next pen down, after
     * comparison with mLastBookId and mLastPageId.
     */
    private int mBookId, mPageId;
    private boolean mIsDrawing;// 画图
    private boolean mIsChangeSize;
    private boolean mIsChangeDrawing;
    private BasePen mPen;
    /**
     * Last pen mode pushed to the pen. Both it and currentPenMode start at 0, so mode 0 is not
     * pushed until some other mode has been pushed first.
     */
    private int lastDotColor, lastDotModel;
    private float lastDotWidth;
    private boolean rotateView;
    Paint paint;
    private float pointX, pointY;
    /**
     * While false, processDot still feeds every event to the pen but requests no redraw.
     */
    private boolean upView = true;

    /**
     * 当前笔的模式
     */
    private int currentPenMode = 0;


    public void setRotateView(boolean rotateView) {
        this.rotateView = rotateView;
    }

    public int getCurrentPenMode() {
        return this.currentPenMode;
    }

    public DrawViewV2(Context context) {
        this(context, null);
    }

    public DrawViewV2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawViewV2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // attrs is null when the view is built in code, and then every attribute takes its
        // default.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DrawView);
        // The image DPI defaults to 300 when unset.
        imageDpi = a.getInt(R.styleable.DrawView_resources_dpi, 300);
        a.recycle();
        init(context);
        setOpenScale(true);
    }

    /**
     * 初始化
     */
    private void init(Context context) {
        this.mContext = context;
        initSurface();
        initTextPaint();
        // normalPen is kept as its own field because undo and redo exist only on NormalPen.
        mPen = normalPen = new NormalPen(context);
        setPenWidth(1f);
    }

    private NormalPen normalPen;

    /**
     * 初始化Surface
     */
    private void initSurface() {
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    /**
     * 初始化paint
     */
    private void initTextPaint() {
        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextSize(35f);
        mTextPaint.setColor(Color.parseColor("#8ca2d1"));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
        int parentHeight = MeasureSpec.getSize(heightMeasureSpec);
        int width, height;
        width = parentWidth;
        // Height follows the paper aspect ratio. Before any background is set both paper sizes are
        // -1, so height equals width: 1080 / -1 * -1 = 1080. A 210 x 297 paper at width 1080 gives
        // 1527.
        height = getBoardHeight(width);
        setMeasuredDimension(width, height);
    }

    public boolean isChangLayout() {
        // True when either dimension changed.
        return (LAST_PAPER_WIDTH != PAPER_WIDTH || LAST_PAPER_HEIGHT != PAPER_HEIGHT);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.BG_WIDTH = w;
        this.BG_HEIGHT = h;
        // Records the paper size this layout was measured for, which isChangLayout compares
        // against.
        LAST_PAPER_WIDTH = PAPER_WIDTH;
        LAST_PAPER_HEIGHT = PAPER_HEIGHT;
        mIsChangeSize = true;
        if (mBitmap != null) {
            // Rebuilding from mBitmap discards any strokes already drawn onto bgWrite.
            bgWrite = Bitmap.createScaledBitmap(mBitmap, w, h, true);
            initCanvas(bgWrite);
        }
        if (null != mOnSizeChangeListener) {
            mOnSizeChangeListener.onSizeChanged(w, h, oldw, oldh);
            // The listener fires once per registration and is then cleared.
            mOnSizeChangeListener = null;
        }
    }

    public void setOnSizeChangeListener(OnSizeChangeListener l) {
        this.mOnSizeChangeListener = l;
    }

    /**
     * 背景加上笔迹
     */
    public Bitmap getBitmap() {
        // The pen draws its strokes onto a copy of the background, so neither bgWrite nor the
        // pen's state is changed by taking this picture.
        Bitmap bitmap = bgWrite.copy(Bitmap.Config.ARGB_8888, true);
        mPen.draws(new Canvas(bitmap));
        return bitmap;
    }

    public void reset() {
        // 清除画板
        mPen.clear();
        // Rebuilds the drawing surface from the untouched background, dropping all strokes. This
        // only happens once the view has a size and a background.
        if (BG_WIDTH > 0 && mBitmap != null) {
            bgWrite = Bitmap.createScaledBitmap(mBitmap, BG_WIDTH, BG_HEIGHT, true);
        }
        mIsChangeSize = true;
        initCanvas(bgWrite);
        // 触发onDraw方法, 重新绘制
        postInvalidate();
    }

    /**
     * 解析dot
     */
    public void processDot(Dot dot) {
        // Absolute dot coordinates scaled by the ratio of view size to paper size.
        pointX = DotUtils.getPoint(dot.ab_x, BG_WIDTH, PAPER_WIDTH, DotUtils.getDistPerunit());
        pointY = DotUtils.getPoint(dot.ab_y, BG_HEIGHT, PAPER_HEIGHT, DotUtils.getDistPerunit());

        int force = dot.force;
        // Types other than down, move and up are dropped without a redraw.
        switch (dot.type) {
            case PEN_DOWN:
                processDot(pointX, pointY, force, 0);// "按下事件";
                break;
            case PEN_MOVE:
                processDot(pointX, pointY, force, 1);// "移动事件"
                break;
            case PEN_UP:
                processDot(pointX, pointY, force, 2);// "抬起事件";
                break;
            default:
                break;
        }
    }

    /**
     * dotType is 0 for down, 1 for move and 2 for up. Any other value only triggers a redraw.
     */
    public void processDot(float pointX, float pointY, int force, int dotType) {
        switch (dotType) {
            case 0: {// PEN_DOWN
                // Marks a stroke as in progress until the matching pen up.
                mIsChangeDrawing = true;
                // Page and pen mode are pushed to the pen only when they change, and only at pen
                // down, so a stroke never switches page partway through.
                if (mLastBookId != mBookId || mLastPageId != mPageId) {
                    mPen.setCurrentPageID(mBookId, mPageId);
                    mLastBookId = mBookId;
                    mLastPageId = mPageId;
                }
                if (lastDotModel != currentPenMode) {
                    lastDotModel = currentPenMode;
                    mPen.setCurrentPenModel(currentPenMode);
                }
                // The pen receives sCanvas, whose target is bgWrite.
                mPen.onDown(pointX, pointY, force, sCanvas);
                break;
            }
            case 1: {// PEN_MOVE
                mPen.onMove(pointX, pointY, force, sCanvas);
                break;
            }
            case 2: {// PEN_UP
                mPen.onUp(pointX, pointY, force, sCanvas);
                mIsChangeDrawing = false;
                break;
            }
            default:
                break;
        }
        // postInvalidate lets dots arrive on any thread. Each event asks for one redraw unless
        // upView is false.
        if (upView) postInvalidate();
    }

    public int getBG_WIDTH() {
        return BG_WIDTH;
    }

    public int getBG_HEIGHT() {
        return BG_HEIGHT;
    }

    public double getPAPER_WIDTH() {
        return PAPER_WIDTH;
    }

    public double getPAPER_HEIGHT() {
        return PAPER_HEIGHT;
    }

    /**
     * @param fromId 原始图片的资源id
     */
    private void setBgBitmap(int fromId, int dpi) {
        // 将资源转换成为Bitmap对象(读取原始图片信息)
        InputStream is = getResources().openRawResource(fromId);
        mBitmap = BitmapFactory.decodeStream(is);
        // Paper width at index 0 and height at index 1, derived from the bitmap's pixel size and
        // the DPI.
        Double[] bookSize = DotUtils.calculateBookSize(mBitmap, dpi);
        PAPER_WIDTH = bookSize[0];
        PAPER_HEIGHT = bookSize[1];

        try {
            // The stream is closed after decoding. A failure to close is only logged, and the
            // decoded bitmap and paper size stay set.
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void replaceBackgroundImage(int bgBitmapId, int imageDpi) {
        // Stored so that the Bitmap overload without a DPI reuses it later.
        this.imageDpi = imageDpi;
        setBgBitmap(bgBitmapId, imageDpi);
        newBackground();
        // Re-measures so the height follows the new aspect ratio.
        requestLayout();
    }

    public void replaceBackgroundImage(Bitmap bitmap) {
        replaceBackgroundImage(bitmap, imageDpi);
    }

    public void replaceBackgroundImage(Bitmap bitmap, int imageDpi) {
        this.imageDpi = imageDpi;
        // The caller's bitmap is kept by reference, not copied. It is scaled into bgWrite now only
        // if the view already has a size, and otherwise at onSizeChanged.
        mBitmap = bitmap;
        Double[] bookSize = DotUtils.calculateBookSize(mBitmap, imageDpi);
        PAPER_WIDTH = bookSize[0];
        PAPER_HEIGHT = bookSize[1];
        newBackground();
        requestLayout();
    }

    /**
     * A new image of the same measured size gets no onSizeChanged, so the drawing surface takes it
     * here, once the view has a size.
     */
    private void newBackground() {
        if (BG_WIDTH > 0) {
            bgWrite = Bitmap.createScaledBitmap(mBitmap, BG_WIDTH, BG_HEIGHT, true);
            initCanvas(bgWrite);
        }
    }

    /**
     * false 时画点不刷新界面，true 时恢复并刷新
     */
    public void setUpView(boolean upView) {
        // Switching it back on invalidates once, which catches up on all the dots processed while
        // it was off.
        this.upView = upView;
        if (upView) postInvalidate();
    }

    public void setOpenScale(boolean openScale) {
    }

    /**
     * After this, the next pen down pushes the page only if mPageId differs from mLastPageId.
     */
    public void setLastBookId() {
        mLastBookId = mBookId;
    }

    /**
     * The ids are only stored here. The pen gets them at the next pen down in processDot.
     */
    public void setNoteParameter(int bookId, int pageId) {
        this.mBookId = bookId;
        this.mPageId = pageId;
    }

    private void initCanvas(Bitmap bitmap) {
        // One Canvas is reused. Only its target bitmap changes.
        if (sCanvas == null) {
            sCanvas = new Canvas();
        }

        // Adds anti-aliasing and bitmap filtering to everything drawn through sCanvas.
        sCanvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        // Because sCanvas is bound to bgWrite, whatever is drawn through it stays in that bitmap
        // until bgWrite is rebuilt.
        sCanvas.setBitmap(bitmap);
    }

    /**
     * 截屏
     */
    public Bitmap getScreenshot() {
        // Returns the live bitmap, so later strokes keep changing it.
        return bgWrite;
    }

    /**
     * 获取当前Paper的宽度
     */
    private int getBoardWidth(int height) {
        // Inverse of getBoardHeight.
        return (int) ((float) height / PAPER_HEIGHT * PAPER_WIDTH);
    }

    /**
     * 获取当前Paper的高度
     */
    private int getBoardHeight(int width) {
        // A float divided by a double gives a double. With PAPER_WIDTH 0 and a positive width, the
        // int cast yields Integer.MAX_VALUE.
        return (int) ((float) width / PAPER_WIDTH * PAPER_HEIGHT);
    }

    /**
     * 设置笔的颜色
     */
    public void setPenColor(String color) {
        mPen.setPenColor(color);
    }

    /**
     * 设置笔的颜色
     */
    public void setPenColor(int color) {
        // Only the int overload records lastDotColor.
        lastDotColor = color;
        mPen.setPenColor(color);
    }

    public String getPenColor() {
        return mPen.getPenColor();
    }


    /**
     * 设置笔的大小
     */
    public void setPenWidth(float width) {
        lastDotWidth = width;
        mPen.setPenWidth(width);
    }

    private float transformWidth(float penWidth) {
        // Example: width 2 at density 3.0 gives 3 pixels.
        return penWidth * mContext.getResources().getDisplayMetrics().density * 0.5f;
    }

    public void setPenMode(int penMode) {
        // Takes effect at the next pen down, so a stroke already in progress keeps its old mode.
        this.currentPenMode = penMode;
    }

    public void redo() {
        // Works on normalPen directly. init assigns the same object to mPen.
        normalPen.redo();
    }

    public void undo() {
        normalPen.undo();
    }

    public interface OnSizeChangeListener {
        /**
         * 当前控件的尺寸
         */
        void onSizeChanged(int w, int h, int oldw, int oldh);
    }

    /**
     * Static, so one counter is shared by every DrawView.
     */
    private static int drawingFrequency = 0;

    /*
     * ThreadRun函数，负责调用画图函数drawing()
     */
    private void drawRunning() {
        // Redraws continuously after a size change or while a stroke is in progress. Otherwise it
        // draws five more frames and then spins without drawing until mIsDrawing is cleared.
        while (mIsDrawing) {
            if (mIsChangeSize) {
                drawingFrequency = 0;
                mIsChangeSize = false;
                drawing();
                continue;
            }
            if (mIsChangeDrawing) {
                drawingFrequency = 0;
                drawing();
                continue;
            }
            if (drawingFrequency < 5) {
                drawingFrequency++;
                drawing();
            }
        }
    }

    /**
     * SurfaceView画图, 将实时笔迹画到surface上
     */
    private void drawing() {
        try {
            // lockCanvas returns null while the surface is not ready, and the frame is then
            // skipped.
            mCanvas = mHolder.lockCanvas();
            if (mCanvas != null) {
                if (bgWrite != null && !bgWrite.isRecycled()) {
                    whileDraw();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The canvas is posted even when drawing threw, so the surface is always unlocked.
            if (mCanvas != null) {
                mHolder.unlockCanvasAndPost(mCanvas);
            }
        }
    }

    private void whileDraw() {
        // bgWrite stays null until a background has been scaled in. Until then nothing is drawn,
        // not even the pen's strokes.
        if (bgWrite != null && mCanvas != null) {
            // Background with the committed strokes goes first, then the pen's own drawing on top.
            mCanvas.drawBitmap(bgWrite, 0, 0, paint);
            mPen.draws(mCanvas);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Points mCanvas at this pass's view canvas so whileDraw draws there.
        this.mCanvas = canvas;
        whileDraw();
    }

    /**
     * Shifts the matrix so the mapped view rectangle covers the view. Vertical gaps are closed at
     * the top or bottom. Content no wider than the view is pinned to the left edge. Example: left
     * 20, width 1200 in a 1080 view gives deltaX -20.
     */
    private boolean checkMatrixBounds(String type, Matrix baseMatrix) {
        final RectF rect = getDisplayRect(baseMatrix);
        final float width = rect.width();

        float deltaX = 0, deltaY = 0;

        final float viewHeight = getBG_HEIGHT();
        if (rect.top > 0) {
            deltaY = -rect.top;
        } else if (rect.bottom < viewHeight) {
            deltaY = viewHeight - rect.bottom;
        } else {
            deltaY = 0;
        }

        final float viewWidth = getBG_WIDTH();
        if (width <= viewWidth) {
            deltaX = -rect.left;
        } else if (rect.left > 0) {
            deltaX = -rect.left;
        } else if (rect.right < viewWidth) {
            deltaX = viewWidth - rect.right;
        } else {
            deltaX = 0;
        }

        baseMatrix.postTranslate(deltaX, deltaY);

        // Always returns true and flags a size change so the next loop pass redraws.
        mIsChangeSize = true;
        return true;
    }

    private RectF getDisplayRect(Matrix baseMatrix) {
        RectF rect = new RectF();
        // The whole view rectangle in view pixels, mapped through the matrix.
        rect.set(0f, 0f, getBG_WIDTH(), getBG_HEIGHT());
        baseMatrix.mapRect(rect);
        return rect;
    }

}
