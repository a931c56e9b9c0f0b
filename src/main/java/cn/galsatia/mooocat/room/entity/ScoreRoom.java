/*
 * One score row: region id, index key, score and url, stored in the PenNoteDotData table.
 */
package cn.galsatia.mooocat.room.entity;

import androidx.room.ColumnInfo;
import androidx.room.PrimaryKey;

public class ScoreRoom {
    @PrimaryKey(autoGenerate = true)
    public long id;
    @ColumnInfo
    public String noteRegionId;//笔记区域id
    public int indexKey, score;
    public String url;

    public ScoreRoom() {
    }

    /**
     * id stays 0, so an insert gets a generated key.
     */
    public ScoreRoom(String noteRegionId, int indexKey, int score, String url) {
        this.noteRegionId = noteRegionId;
        this.indexKey = indexKey;
        this.score = score;
        this.url = url;
    }
}
