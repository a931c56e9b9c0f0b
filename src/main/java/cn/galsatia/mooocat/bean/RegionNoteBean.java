/*
 * Describes one cell as a rectangle with an index, a kind code and the id of its owning area. The
 * class has only getters and setters with no checks, so values are stored exactly as given.
 */
package cn.galsatia.mooocat.bean;

/**
 * 区域里的一个格子（regionInfo 中的一项）：位置为毫米，type 为 2 时是书写格，largeAreaID 为所在区域
 */
public class RegionNoteBean {
    /**
     * The four bounds share one unit, and nothing here checks that left is less than right or top
     * is less than bottom.
     */
    private double left;
    private double top;
    private double right;
    private double bottom;
    private int index;
    /**
     * Compared only by value; the class gives no meaning to codes other than the one its comment
     * names.
     */
    private int type;
    /**
     * Id of the area that contains this cell.
     */
    private int largeAreaID;

    public double getLeft() {
        return left;
    }

    public void setLeft(double left) {
        this.left = left;
    }

    public double getTop() {
        return top;
    }

    public void setTop(double top) {
        this.top = top;
    }

    public double getRight() {
        return right;
    }

    public void setRight(double right) {
        this.right = right;
    }

    public double getBottom() {
        return bottom;
    }

    public void setBottom(double bottom) {
        this.bottom = bottom;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getLargeAreaID() {
        return largeAreaID;
    }

    public void setLargeAreaID(int largeAreaID) {
        this.largeAreaID = largeAreaID;
    }
}
