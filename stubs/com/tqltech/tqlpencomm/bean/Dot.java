// Stand-in for the smart-pen SDK's Dot (the SDK is not served): one point the pen read on a page, with the
// page's ids (section, owner, book, page), its code coordinates (x + fx/100, the same as ab_x) and pressure.
package com.tqltech.tqlpencomm.bean;

public class Dot {
    public enum DotType {PEN_DOWN, PEN_MOVE, PEN_UP}

    public int Counter;
    public int SectionID;
    public int OwnerID;
    public int BookID;
    public int PageID;
    public long timelong;
    public int x;
    public int y;
    public int fx;
    public int fy;
    public float ab_x;
    public float ab_y;
    public int force;
    public int angle;
    public DotType type;

    public Dot() {
    }

    public Dot(int counter, int sectionID, int ownerID, int bookID, int pageID, long timelong, int x, int y, int fx,
               int fy, int force, int angle, DotType type) {
        Counter = counter;
        SectionID = sectionID;
        OwnerID = ownerID;
        BookID = bookID;
        PageID = pageID;
        this.timelong = timelong;
        this.x = x;
        this.y = y;
        this.fx = fx;
        this.fy = fy;
        this.force = force;
        this.angle = angle;
        this.type = type;
        ab_x = x + fx / 100f;
        ab_y = y + fy / 100f;
    }

    @Override
    public String toString() {
        return "Dot{" + SectionID + "/" + OwnerID + "/" + BookID + "/" + PageID + " " + type + " (" + ab_x + ", " + ab_y + ") force=" + force + "}";
    }
}
