/*
 * Draws smart-pen strokes over a background page image. processDot turns a pen's absolute paper
 * coordinates into view pixels, using the paper size computed from the background bitmap and its
 * dpi. It then passes the down, move and up events to the current pen, which draws into sCanvas,
 * an off-screen canvas bound to bgWrite. onDraw paints bgWrite2 and then lets the pen draw its
 * strokes on top. The view's height follows its width in the paper's aspect ratio, and
 * onSizeChanged and replaceBackgroundImage rescale both bitmaps to the measured size.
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
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.View;

import cn.galsatia.mooocat.R;
import cn.galsatia.mooocat.surfaceview.util.DotUtils;

import com.tqltech.tqlpencomm.bean.Dot;

import java.io.IOException;
import java.io.InputStream;

/**
 * 处理绘图逻辑的类
 */
public class DrawViewV3 extends View {
    private static final String TAG = "DrawView";
    /**
     * Off-screen canvas handed to the pen on every event; created once in initCanvas and re-bound
     * to each new bgWrite.
     */
    private Canvas sCanvas;
    // 绘制的画布
    private Canvas mCanvas;
    // 背景图片
    private Bitmap bgWrite;
    /**
     * Second scaled copy of the background that whileDraw paints as the backdrop; unlike bgWrite
     * it is never bound to sCanvas.
     */
    private Bitmap bgWrite2;

    /**
     * Unscaled source kept so that every resize or reset can rescale from full resolution.
     */
    private Bitmap mBitmap;//原始背景图片
    // 记录上次加载的背景图片资源的id
    private int mBgResourceId;
    // 上一次的笔记本ID
    private int mLastBookId;
    // 上一次的笔记页ID
    private int mLastPageId;
    // 电子笔的坐标点（纸张参考坐标）
    private float pointX;
    private float pointY;
    /**
     * DPI
     */
    private int imageDpi;
    //画布的高度，宽度
    private int BG_HEIGHT, BG_WIDTH;
    //笔迹纸张样式的长度，宽度
    private double PAPER_WIDTH = -1, PAPER_HEIGHT = -1;
    //上一次笔迹纸张样式的长度，宽度
    private double LAST_PAPER_WIDTH = -1, LAST_PAPER_HEIGHT = -1;
    // 笔本本的ID
    private int mBookId;
    // 笔记页的ID
    private int mPageId;
    /**
     * mIsChangeSize and mIsChangeDrawing tell drawRunning when a frame must be drawn.
     */
    private boolean mIsDrawing;
    private boolean mIsChangeSize;
    private boolean mIsChangeDrawing;
    private SurfaceHolder mHolder;
    private Thread mThread;
    private Context mContext;
    private Paint mTextPaint;
    private int lastDotColor;
    private float lastDotWidth;
    // 最后接收到点的笔型
    private int lastDotModel;

    private BasePen mPen;
    private NormalPenV3 normalPen;
    private ScaleDragDetector scaleDragDetector;
    private final Float minScale = 1.0F;
    private final Float maxScale = 8.0F;

    public interface OnSizeChangeListener {
        void onSizeChanged(int w, int h, int oldw, int oldh);
    }

    public void setRotateView(boolean rotateView) {
        this.rotateView = rotateView;
    }

    //设置笔迹的旋转方向
    private boolean rotateView;
    // 当前笔型
    private int currentPenMode;
    public int getCurrentPenMode() {
        return currentPenMode;
    }
    public OnSizeChangeListener mOnSizeChangeListener;

    public static final int TYPE_STROKE_PEN = 0;

    public DrawViewV3(Context context) {
        this(context, null);
    }

    public DrawViewV3(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawViewV3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Falls back to 300 dpi when the layout does not set the attribute.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DrawView);
        imageDpi = a.getInt(R.styleable.DrawView_resources_dpi, 300);
        a.recycle();
        init(context);
        setOpenScale(true);
    }

    private void init(Context context) {
        this.mContext = context;
        initSurface();
        initTextPaint();

        // mPen and normalPen are the same object; undo and redo go through normalPen, all drawing
        // through mPen.
        mPen = normalPen = new NormalPenV3(context);

        setPenWidth(1f);
    }

    /**
     * 设置置SurfaceView的初始属性
     */
    private void initSurface() {
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    private boolean openScale;

    public void setOpenScale(boolean openScale) {
    }

    private void initTextPaint() {
        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextSize(35);
        mTextPaint.setColor(Color.parseColor("#8ca2d1"));
    }


    /**
     * Ignores the height spec and derives the height from the width and the paper aspect ratio.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int cWidthSize = MeasureSpec.getSize(widthMeasureSpec);
        int cHeightSize = MeasureSpec.getSize(heightMeasureSpec);
        int measureWidth = cWidthSize;
        // Example: width 1080 with paper 210 by 297 gives (1080 / 210) * 297 = 1527.4, truncated
        // to 1527. Before any background both paper sizes are -1, so the height equals the width.
        int measureHeight = getBoardHeight(cWidthSize);
        setMeasuredDimension(measureWidth, measureHeight);
    }

    /**
     * True when a background has set a paper size that onSizeChanged has not yet taken in; the
     * exact double comparison works because both values come from the same fields.
     */
    public boolean isChangLayout() {
        return LAST_PAPER_WIDTH != PAPER_WIDTH || LAST_PAPER_HEIGHT != PAPER_HEIGHT;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.BG_WIDTH = w;
        this.BG_HEIGHT = h;
        LAST_PAPER_WIDTH = PAPER_WIDTH;
        LAST_PAPER_HEIGHT = PAPER_HEIGHT;
        // Forces drawRunning to draw a full frame at the new size.
        mIsChangeSize = true;

        if (mBitmap != null) {
            // sCanvas is re-bound to this new copy, so nothing drawn into the previous bgWrite is
            // carried over.
            bgWrite = Bitmap.createScaledBitmap(mBitmap, w, h, true);
            bgWrite2 = Bitmap.createScaledBitmap(mBitmap, BG_WIDTH, BG_HEIGHT, true);
            // 初始化原生画布
            initCanvas(bgWrite);
        }

        if (mOnSizeChangeListener != null) {
            mOnSizeChangeListener.onSizeChanged(w, h, oldw, oldh);
            // The listener fires once and is then dropped, so later size changes do not notify it.
            mOnSizeChangeListener = null;
        }
    }

    public void setOnSizeChangeListener(OnSizeChangeListener onSizeChangeListener) {
        mOnSizeChangeListener = onSizeChangeListener;
    }

    public Bitmap getBitmap() {
        return bgWrite;
    }

    /**
     * Clears the pen's strokes and restores bgWrite from mBitmap; the rescale is skipped until the
     * view has been laid out.
     */
    public void reset() {
        mPen.clear();

        if (BG_WIDTH > 0 && mBitmap != null) {
            bgWrite = Bitmap.createScaledBitmap(mBitmap, BG_WIDTH, BG_HEIGHT, true);
        }
        mIsChangeSize = true;
        if (bgWrite != null) {
            initCanvas(bgWrite);
            postInvalidate();
        }
    }

    public void processDot(Dot dot) {
        // Needs the paper size from a background and the view size from layout; before both, these
        // inputs are still -1 or 0.
        pointX = DotUtils.getPoint(dot.ab_x, BG_WIDTH, PAPER_WIDTH, DotUtils.getDistPerunit());
        pointY = DotUtils.getPoint(dot.ab_y, BG_HEIGHT, PAPER_HEIGHT, DotUtils.getDistPerunit());
        int force = dot.force;

        // Types other than down, move and up are ignored and post no redraw.
        switch (dot.type) {
            case PEN_DOWN:
                processDot(pointX, pointY, force, 0);
                break;
            case PEN_MOVE:
                processDot(pointX, pointY, force, 1);
                break;
            case PEN_UP:
                processDot(pointX, pointY, force, 2);
                break;
        }
    }

    /**
     * dotType 0 is down, 1 is move and 2 is up; any other value draws nothing but still posts a
     * redraw.
     */
    public void processDot(float x, float y, int force, int dotType) {
        switch (dotType) {
            case 0:
                // 强制更新画纸，并添加笔迹数据
                mIsChangeDrawing = true;
                // A page change reaches the pen only at pen down, so a setNoteParameter call in
                // the middle of a stroke takes effect at the next stroke.
                if (mLastBookId != mBookId || mLastPageId != mPageId) {
                    mPen.setCurrentPageID(mBookId, mPageId);
                    mLastBookId = mBookId;
                    mLastPageId = mPageId;
                }

                // The pen model is applied the same way, at the next pen down only.
                if (lastDotModel != currentPenMode) {
                    lastDotModel = currentPenMode;
                    mPen.setCurrentPenModel(currentPenMode);
                }

                mPen.onDown(x, y, force, sCanvas);
                break;
            case 1:
                mPen.onMove(x, y, force, sCanvas);
                break;
            case 2:
                mPen.onUp(x, y, force, sCanvas);
                // Clearing the flag lets drawRunning drop back to its few trailing frames.
                mIsChangeDrawing = false;
                break;
        }


        // postInvalidate can be called from any thread, so dots may come from a non-UI callback.
        postInvalidate();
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
     * 加载背景图片
     */
    private void setBgBitmap(int drawableId, int dpi) {
        InputStream inputStream = this.getResources().openRawResource(drawableId);
        mBitmap = BitmapFactory.decodeStream(inputStream);
        // Index 0 is the paper width and index 1 the height; getBoardHeight and processDot use
        // both.
        Double[] doubles = DotUtils.calculateBookSize(mBitmap, dpi);
        this.PAPER_WIDTH = doubles[0];
        this.PAPER_HEIGHT = doubles[1];
        // The stream is closed only after decoding; a close failure is just logged.
        try {
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void replaceBackgroundImage(int resId, int dpi) {
        this.imageDpi = dpi;
        setBgBitmap(resId, dpi);
        newBackground();
        // If the paper aspect ratio changed, onMeasure gives a new height and onSizeChanged
        // rescales both bitmaps again.
        requestLayout();
    }

    /**
     * A new image of the same measured size gets no onSizeChanged, so both bitmaps take it here,
     * once the view has a size.
     */
    private void newBackground() {
        if (BG_WIDTH > 0) {
            bgWrite = Bitmap.createScaledBitmap(mBitmap, BG_WIDTH, BG_HEIGHT, true);
            bgWrite2 = Bitmap.createScaledBitmap(mBitmap, BG_WIDTH, BG_HEIGHT, true);
            initCanvas(bgWrite);
        }
    }

    /**
     * Same as the resource version, but the caller's bitmap becomes mBitmap without decoding.
     */
    public void replaceBackgroundImage(Bitmap bitmap, int dpi) {
        this.imageDpi = dpi;
        // 设置书本的宽高
        this.mBitmap = bitmap;
        Double[] doubles = DotUtils.calculateBookSize(bitmap, dpi);
        this.PAPER_WIDTH = doubles[0];
        this.PAPER_HEIGHT = doubles[1];
        newBackground();
        requestLayout();
    }

    public void setLastBookId() {
        // Syncs only the book id, so the next pen down still compares page ids.
        mLastBookId = mBookId;
    }

    /**
     * Only stores the ids; processDot hands them to the pen at the next pen down.
     */
    public void setNoteParameter(int mBookId, int mPageId) {
        this.mBookId = mBookId;
        this.mPageId = mPageId;
    }

    private void initCanvas(Bitmap bg) {
        if (sCanvas == null) {
            sCanvas = new Canvas();
        }
        // Clears no paint flags and adds anti-aliasing and bitmap filtering to everything drawn
        // through sCanvas.
        sCanvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        sCanvas.setBitmap(bg);
    }

    public Bitmap getScreenshot() {
        return bgWrite;
    }

    /**
     * 获取画板的宽高,进行等比例缩放
     *
     * @param h v 的高度
     */
    private int getBoardWidth(int h) {
        // Mirror of getBoardHeight: width from a height in the paper aspect ratio.
        return (int) (((float) h / PAPER_HEIGHT) * PAPER_WIDTH);
    }

    private int getBoardHeight(int w) {
        return (int) (((float) w / PAPER_WIDTH) * PAPER_HEIGHT);
    }

    public void setPenColor(String penColor) {
        mPen.setPenColor(penColor);
    }

    public void setPenColor(int type) {
        // Only the int overload records lastDotColor; the String overload does not.
        lastDotColor = type;
        mPen.setPenColor(type);
    }

    public String getPenColor() {
        return mPen.getPenColor();
    }

    /**
     * 设置画笔的宽度
     *
     * @param width
     */
    public void setPenWidth(float width) {
        lastDotWidth = width;
        mPen.setPenWidth(width);
    }

    /**
     * 单位转换，dip->px
     */
    private float transformWidth(float width) {
        // Converts dp to px and halves it: at density 3, a width of 2 gives 3.
        DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
        float scale = displayMetrics.density;
        return (width * scale) * 0.5f;
    }

    public void setPenMode(int mode) {
        currentPenMode = mode;
    }

    /**
     * 反撤回操作
     */
    public void redo() {
        normalPen.redo();
    }

    /**
     * 撤回操作
     */
    public void undo() {
        normalPen.undo();
    }

    /**
     * Static, so the counter is shared by every instance of this view.
     */
    private static int drawingFrequency = 0;

    /**
     * A size change draws one frame and clears its flag, a stroke in progress draws every pass,
     * and otherwise up to five more frames are drawn after the last change. For example, after pen
     * up the counter goes from 0 to 5 over five frames, and nothing is drawn until a flag is set
     * again.
     */
    private void drawRunning() {
        while (mIsDrawing) {
            if (mIsChangeSize) {
                drawingFrequency = 0;
                mIsChangeSize = false;
                drawing();
            } else if (mIsChangeDrawing) {
                drawingFrequency = 0;
                drawing();
            } else {
                if (drawingFrequency < 5) {
                    drawingFrequency++;
                    drawing();
                }
            }
        }
    }

    private void drawing() {
        try {
            // mCanvas is shared with onDraw; here it holds the locked surface canvas for
            // whileDraw.
            if ((mCanvas = mHolder.lockCanvas()) != null) {
                if (bgWrite != null && !bgWrite.isRecycled()) {
                    whileDraw();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (mCanvas != null) {
                // Unlocks only after a successful lock, even if drawing threw.
                mHolder.unlockCanvasAndPost(mCanvas);
            }
        }
    }

    private void whileDraw() {
        // Paints the background first and the pen's strokes over it; the caller must set mCanvas
        // beforehand.
        if (bgWrite2 != null) {
            if (mCanvas != null) {
                mCanvas.drawBitmap(bgWrite2, 0, 0, paint);
                mPen.draws(mCanvas);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Passes the system canvas to whileDraw through the shared field.
        mCanvas = canvas;
        whileDraw();
    }

    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Maps the view rectangle through the matrix and translates the matrix so that the content
     * covers the view. A gap at the top pulls the content up, and a gap at the bottom pulls it
     * down. Content no wider than the view is aligned to the left edge.
     */
    private boolean checkMatrixBounds(String tag, Matrix drawMatrix) {
        RectF rect = getDisplayRect(drawMatrix);

        final float height = rect.height(), width = rect.width();
        float deltaX = 0, deltaY = 0;

        final float viewHeight = this.getBG_HEIGHT();
        if (rect.top > 0) {
            deltaY = -rect.top;
        } else if (rect.bottom < viewHeight) {
            deltaY = viewHeight - rect.bottom;
        }

        final float viewWidth = this.getBG_WIDTH();
        // Example with a 1000 px view: a rect from -1200 to 800 leaves a gap on the right, so
        // deltaX = 1000 - 800 = 200. A rect from -300 to 1700 covers the view and is left alone.
        if (width <= viewWidth) {
            deltaX = -rect.left;
        } else if (rect.left > 0) {
            deltaX = -rect.left;
        } else if (rect.right < viewWidth) {
            deltaX = viewWidth - rect.right;
        }

        drawMatrix.postTranslate(deltaX, deltaY);

        // Always reports a change and forces a full redraw.
        mIsChangeSize = true;
        return true;
    }

    /**
     * Uses the view's full size as the content bounds before mapping.
     */
    private RectF getDisplayRect(Matrix matrix) {
        RectF rect = new RectF();
        rect.set(0, 0, getBG_WIDTH(), getBG_HEIGHT());
        matrix.mapRect(rect);
        return rect;
    }
}
