/*
 * Declares Room operations for ScoreRoom: insert, delete and update of a single entity, and bulk
 * deletes and reads that all name the PenNoteDotData table. The bulk operations either filter by
 * noteRegionId or page with LIMIT and OFFSET, with no ORDER BY.
 */
package cn.galsatia.mooocat.room.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import cn.galsatia.mooocat.room.entity.ScoreRoom;

import java.util.List;

/**
 * <p>
 * 类说明：数据持久层
 * </p>
 */
@Dao
public interface RoomScoreDao {
    @Insert
    void addScore(ScoreRoom scoreRoom);

    @Delete
    void deleteScore(ScoreRoom scoreRoom);

    @Update
    void updateScore(ScoreRoom scoreRoom);

    @Query("DELETE FROM PenNoteDotData")
    void deleteAllScore();

    @Query("DELETE FROM PenNoteDotData WHERE noteRegionId = :noteRegionId")
    void deleteAllScore(String noteRegionId);

    @Query("SELECT * FROM PenNoteDotData LIMIT :number OFFSET :offset")
    List<ScoreRoom> getRoomScoreDao(int number, int offset);

    @Query("SELECT * FROM PenNoteDotData WHERE noteRegionId = :noteRegionId")
    List<ScoreRoom> getRoomScoreDao(String noteRegionId);

    @Query("SELECT * FROM PenNoteDotData")
    List<ScoreRoom> getRoomScoreDao();
}
