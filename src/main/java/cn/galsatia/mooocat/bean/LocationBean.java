/*
 * Holds two points, (x0, y0) and (x1, y1), converted from raw distances into units when the object
 * is constructed.
 */
package cn.galsatia.mooocat.bean;

import cn.galsatia.mooocat.surfaceview.util.DotUtils;

/**
 * 位置信息
 */

public class LocationBean {
    public double x0;
    public double y0;
    public double x1;
    public double y1;

    /**
     * Each coordinate is divided by DotUtils.getDistPerunit() once, here. If that returned 2, an
     * x0 of 10 would be stored as 5.
     */
    public LocationBean(double x0, double y0, double x1, double y1) {
        this.x0 = x0 / DotUtils.getDistPerunit();
        this.y0 = y0 / DotUtils.getDistPerunit();
        this.x1 = x1 / DotUtils.getDistPerunit();
        this.y1 = y1 / DotUtils.getDistPerunit();
    }

    @Override
    public String toString() {
        return "LocationBean{" +
                "x0=" + x0 +
                ", y0=" + y0 +
                ", x1=" + x1 +
                ", y1=" + y1 +
                '}';
    }
}
