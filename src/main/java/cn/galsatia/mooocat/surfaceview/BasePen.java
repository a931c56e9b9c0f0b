/*
 * Contract for a pen renderer. It receives down, move and up stroke events with coordinates and
 * force, and draws them onto a Canvas. It also holds color, width, pen model, current book and
 * page, and an "original" flag, and renders through draws or draws2.
 */
package cn.galsatia.mooocat.surfaceview;

import android.graphics.Canvas;

public abstract class BasePen {

    public abstract void onDown(float pointX, float pointY, int force, Canvas canvas);

    public abstract void onMove(float pointX, float pointY, int force, Canvas canvas);

    public abstract void onUp(float pointX, float pointY, int force, Canvas canvas);

    /**
     * Same as the move event above, with the pen angle added.
     */
    public abstract void onMove(float pointX, float pointY, int force, int angle, Canvas canvas);

    /**
     * Color can be set from a String or an int, but getPenColor always returns a String.
     */
    public abstract void setPenColor(String color);

    public abstract void setPenColor(int color);

    public abstract String getPenColor();

    public abstract void clear();

    public abstract void setCurrentPenModel(int currentPenModel);

    public abstract void setCurrentPageID(int bookId, int pageId);

    public abstract void setPenWidth(float width);

    public abstract float getPenWidth();

    public abstract void setOpenOriginal(boolean flag);

    public abstract boolean isOpenOriginal();

    public abstract void draws(Canvas canvas);

    public abstract void draws2(Canvas canvas);
}
