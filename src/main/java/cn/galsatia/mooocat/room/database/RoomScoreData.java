/*
 * Keeps one Room database, stored in ScoreRoomData.db at schema version 3, for the whole process.
 * Its entity is ScoreRoom, and callers reach it through roomScoreDao.
 */
package cn.galsatia.mooocat.room.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import cn.galsatia.mooocat.room.dao.RoomScoreDao;
import cn.galsatia.mooocat.room.entity.ScoreRoom;

/**
 * 本地保存每个格子的分数（表 PenNoteDotData），全局一个实例
 */
@Database(entities = {ScoreRoom.class}, version = 3, exportSchema = false)
public abstract class RoomScoreData extends RoomDatabase {
    private static RoomScoreData instance;

    public static synchronized RoomScoreData getInstance(Context context) {
        if (instance == null) {
            // Built from the application context, and synchronized on the class so that concurrent
            // first calls share one instance.
            instance = Room.databaseBuilder(context.getApplicationContext(), RoomScoreData.class, "ScoreRoomData.db").build();
        }
        return instance;
    }

    public abstract RoomScoreDao roomScoreDao();
}
