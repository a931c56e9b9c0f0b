/*
 * Room data access for stored RoomDot rows. It can read or delete all rows, read by SectionID and
 * OwnerID, and read or delete by lotNumber. It also inserts, deletes or updates single rows, with
 * insert and update replacing the row on conflict.
 */
package cn.galsatia.mooocat.room.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import cn.galsatia.mooocat.room.entity.RoomDot;

import java.util.List;

@Dao
public interface RoomDotDao {

    @Query("SELECT * FROM RoomDot")
    List<RoomDot> getRoomDotDao();

    @Query("DELETE FROM RoomDot")
    void deleteAllDot();

    /**
     * Matches on these two columns only, so no other column narrows the result.
     */
    @Query("SELECT * FROM RoomDot  WHERE SectionID = :SectionID AND OwnerID = :OwnerID")
    List<RoomDot> getRoomDotDao(int SectionID, int OwnerID);

    @Query("DELETE FROM RoomDot WHERE lotNumber = :lotNumber")
    void deleteAllDot(String lotNumber);

    @Query("SELECT * FROM RoomDot WHERE lotNumber = :lotNumber")
    List<RoomDot> getRoomDotDao(String lotNumber);

    // 增加
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addDot(RoomDot roomDot);

    // 删除
    @Delete
    void deleteDot(RoomDot roomDot);

    // 更新
    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateDot(RoomDot roomDot);
}
