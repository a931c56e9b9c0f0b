/*
 * Converts pen dot coordinates into drawing-board pixels and works out a page's millimetre size
 * from an image; getPoint takes the unit length as a parameter, so callers pass getDistPerunit or
 * their own value.
 */
package cn.galsatia.mooocat.surfaceview.util;

import android.graphics.Bitmap;

/**
 * 点码坐标换算：点码坐标以码点为单位，一个码点为 1.524 毫米
 */
public class DotUtils {
    private static final double DIST_PER_UNIT = 1.524;

    /**
     * 每个码点的毫米数
     */
    public static double getDistPerunit() {
        return DIST_PER_UNIT;
    }

    /**
     * 码点坐标转为画板上的像素坐标
     *
     * @param value     码点坐标
     * @param viewSize  画板的像素大小
     * @param paperSize 纸张的毫米大小
     */
    public static float getPoint(float value, int viewSize, double paperSize, double distPerUnit) {
        // Example: value 100 at 1.524 mm per unit is 152.4 mm, which on a 1080 px view of 210 mm
        // paper is 152.4 * 1080 / 210 ≈ 783.8 px.
        return (float) (value * distPerUnit * viewSize / paperSize);
    }

    /**
     * 按图片的像素和 dpi 算出纸张的宽和高（毫米）
     */
    public static Double[] calculateBookSize(Bitmap bitmap, int dpi) {
        // 25.4 mm per inch: a 2480 px wide image at 300 dpi gives 2480 * 25.4 / 300 ≈ 210 mm.
        return new Double[]{bitmap.getWidth() * 25.4 / dpi, bitmap.getHeight() * 25.4 / dpi};
    }
}
