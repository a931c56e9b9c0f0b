/*
 * Keeps one Room database, stored in PenNoteDotData.db, for the whole process. Its single table
 * holds RoomDot rows, and callers reach those rows through roomDotDao.
 */
package cn.galsatia.mooocat.room.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import cn.galsatia.mooocat.room.dao.RoomDotDao;
import cn.galsatia.mooocat.room.entity.RoomDot;

/**
 * 本地保存书写的点（表 PenNoteDotData），全局一个实例
 */
@Database(entities = {RoomDot.class}, version = 1, exportSchema = false)
public abstract class RoomNoteDotData extends RoomDatabase {
    private static RoomNoteDotData instance;

    public static synchronized RoomNoteDotData getInstance(Context context) {
        if (instance == null) {
            // The database is built from the application context so that the shared instance holds
            // on to no Activity. Because the method is synchronized on the class, callers that
            // race on first use still get the same database.
            instance = Room.databaseBuilder(context.getApplicationContext(), RoomNoteDotData.class, "PenNoteDotData.db").build();
        }
        return instance;
    }

    public abstract RoomDotDao roomDotDao();
}
