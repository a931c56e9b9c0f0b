/*
 * Storable copy of one pen dot, tagged with the id of the note region it belongs to. The copying
 * constructor takes coordinates, IDs, force, angle and timestamp from a Dot and turns its event
 * type into a number.
 */
package cn.galsatia.mooocat.room.entity;

import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.tqltech.tqlpencomm.bean.Dot;

public class RoomDot {
    /**
     * With autoGenerate, an id left at 0 is assigned by the database on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;

    /**
     * 笔记区域id
     */
    public String noteRegionId;
    /**
     * 该点的Counter
     */
    public int Counter;
    /**
     * 在该组中点的uSectionID
     */
    public int SectionID;
    /**
     * 该点的jOwnerID
     */
    public int OwnerID;
    /**
     * 该点的BookID
     */
    public int BookID;
    /**
     * 该点的PageID
     */
    public int PageID;
    /**
     * 点的时间戳
     */
    public long timelong;
    /**
     * 该点的x坐标位置
     */
    public int x;
    /**
     * 该点的y坐标位置
     */
    public int y;
    /**
     * 角度换算后的x坐标的整数部分
     */
    public int fx;
    /**
     * 角度换算后的y坐标的整数部分
     */
    public int fy;
    /**
     * 该点的笔压值
     */
    public int force;
    /**
     * 角度
     */
    public int angle;
    /**
     * 事件类型_0-down;1-move; 2-up;
     */
    public int type;

    /**
     * Sets only id and region; every dot field stays 0.
     */
    public RoomDot(long id, String noteRegionId) {
        this.id = id;
        this.noteRegionId = noteRegionId;
    }

    @Ignore
    public RoomDot(String noteRegionId, Dot dot) {
        this.noteRegionId = noteRegionId;
        setDot(dot);
    }

    /**
     * 设置笔点
     */
    private void setDot(Dot dot) {
        this.Counter = dot.Counter;
        this.SectionID = dot.SectionID;
        this.OwnerID = dot.OwnerID;
        this.BookID = dot.BookID;
        this.PageID = dot.PageID;
        this.timelong = dot.timelong;
        this.x = dot.x;
        this.y = dot.y;
        this.fx = dot.fx;
        this.fy = dot.fy;
        this.force = dot.force;
        this.angle = dot.angle;

        // Down, move and up become 0, 1 and 2. Any other type leaves the field at its default 0,
        // the same code as down.
        switch (dot.type) {
            case PEN_DOWN:
                this.type = 0;
                break;
            case PEN_MOVE:
                this.type = 1;
                break;
            case PEN_UP:
                this.type = 2;
                break;
            default:
                 break;
        }
    }
}
