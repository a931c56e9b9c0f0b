/*
 * Stores one sampled pen point: page identity numbers, a grid position split into a whole part and
 * hundredths, pressure, angle, and drawing style. The full constructor derives ab_x and ab_y from
 * x/fx and y/fy through toAbsoluteAB, while the no-arg constructor leaves both at 0.
 */
package cn.galsatia.mooocat.bean;

import android.graphics.Color;

import java.io.Serializable;

/**
 * 点信息
 */

public class DotBean implements Serializable, Cloneable {
    public long timelong;
    public int Counter;
    public int SectionID;
    public int OwnerID;
    public int BookID;
    public int PageID;
    public int x;
    public int y;
    public int fx;
    public int fy;
    public float ab_x = 0f;
    public float ab_y = 0f;
    public int force;
    public int type;
    public int angle;
    /**
     * These defaults apply whichever constructor runs: black colour, width 0 and penModel 1.
     */
    public int color = Color.BLACK;
    public float width = 0f;
    public int penModel = 1;

    public DotBean() {
    }

    public DotBean(int counter, int sectionID, int ownerID, int bookID, int pageID, long timelong, int x, int y, int fx, int fy, int force, int angle, int type) {
        this.Counter = counter;
        this.SectionID = sectionID;
        this.OwnerID = ownerID;
        this.BookID = bookID;
        this.PageID = pageID;
        this.timelong = timelong;
        this.x = x;
        this.y = y;
        this.fx = fx;
        this.fy = fy;
        this.force = force;
        this.angle = angle;
        this.type = type;

        // Combines the whole and fractional parts, so x=12 and fx=34 give ab_x 12.34. fx is not
        // range-checked, so fx=150 adds 1.5.
        ab_x = toAbsoluteAB(x, fx);
        ab_y = toAbsoluteAB(y, fy);
    }

    public void setColor(int color) {
        this.color = color;
    }

    @Override
    public String toString() {
        return "{" +
                "Counter:" + Counter +
                ", SectionID:" + SectionID +
                ", OwnerID:" + OwnerID +
                ", BookID:" + BookID +
                ", PageID:" + PageID +
                ", timelong:" + (timelong + 1262275200000L) +
                ", x:" + x +
                ", y:" + y +
                ", fx:" + fx +
                ", fy:" + fy +
                ", ab_x:" + ab_x +
                ", ab_y:" + ab_y +
                ", force:" + force +
                ", type:" + type +
                ", angle:" + angle +
                '}';
    }

    /**
     * Uses the same combination scaled by 15, so value 12 and fraction 34 give 12.34 × 15 ≈ 185.1.
     */
    public static float toAbsolute(int value, int fraction) {
        return (value + (fraction / 100f)) * 15f;
    }

    public static float toAbsoluteAB(int value, int fraction) {
        return value + (fraction / 100f);
    }
}
