/*
 * A Glide transformation that redraws a bitmap with rounded corners and then strokes a coloured
 * border just inside its edge. The constructor turns dp into pixels once and builds an id from its
 * raw arguments. Both the disk cache key and equals/hashCode use that id, so transforms made with
 * the same arguments share cached results.
 */
package cn.galsatia.mooocat.surfaceview.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide 图片变换：圆角加描边（圆角和描边宽度单位 dp）
 */
public class GlideRoundTransform extends BitmapTransformation {
    private final float radius;
    private final int borderColor;
    private final float borderWidth;
    private final String id;

    public GlideRoundTransform(int radiusDp, String borderColor, int borderWidthDp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        this.radius = radiusDp * density;
        // Color.parseColor throws IllegalArgumentException for a colour string it cannot read.
        this.borderColor = Color.parseColor(borderColor);
        this.borderWidth = borderWidthDp * density;
        // Built from the dp values and colour string as given, so the screen density plays no part
        // in the id.
        this.id = "GlideRoundTransform" + radiusDp + borderColor + borderWidthDp;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The output keeps the source's own size; outWidth and outHeight are not used.
        Bitmap result = pool.get(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new android.graphics.BitmapShader(toTransform, android.graphics.Shader.TileMode.CLAMP, android.graphics.Shader.TileMode.CLAMP));
        RectF rect = new RectF(0, 0, toTransform.getWidth(), toTransform.getHeight());
        canvas.drawRoundRect(rect, radius, radius, paint);
        Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
        border.setStyle(Paint.Style.STROKE);
        border.setColor(borderColor);
        border.setStrokeWidth(borderWidth);
        // A stroke straddles its path, so insetting by half its width keeps the whole border
        // inside the bitmap; e.g. 2 dp at density 3 is 6 px, inset by 3 px.
        rect.inset(borderWidth / 2, borderWidth / 2);
        canvas.drawRoundRect(rect, radius, radius, border);
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(id.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
