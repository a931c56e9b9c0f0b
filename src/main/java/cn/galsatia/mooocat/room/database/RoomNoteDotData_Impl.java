/*
 * Tells Room how to create, open and check the PenNoteDotData table for RoomNoteDotData, and
 * supplies the DAO. createOpenHelper wraps a RoomOpenHelper delegate. The delegate creates the
 * table and the identity row on a fresh file, drops the table on a destructive migration,
 * registers the database on open, and compares the live table with the expected columns. The
 * invalidation tracker watches only this table, and clearAllTables empties it. roomDotDao lazily
 * builds one RoomDotDao_Impl that every caller shares.
 */
package cn.galsatia.mooocat.room.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import cn.galsatia.mooocat.room.dao.RoomDotDao;
import cn.galsatia.mooocat.room.dao.RoomDotDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RoomNoteDotData_Impl extends RoomNoteDotData {
  /**
   * Volatile so that the unlocked first check in roomDotDao sees a DAO that another thread has
   * fully built.
   */
  private volatile RoomDotDao _roomDotDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 1 matches the @Database version. The two identical strings passed after the
    // delegate are the identity hash, which is compared with the one stored in room_master_table
    // when an existing file is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // SQLite assigns id through AUTOINCREMENT. noteRegionId is the only column that accepts
        // NULL, and every other value is a NOT NULL integer.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PenNoteDotData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `noteRegionId` TEXT, `Counter` INTEGER NOT NULL, `SectionID` INTEGER NOT NULL, `OwnerID` INTEGER NOT NULL, `BookID` INTEGER NOT NULL, `PageID` INTEGER NOT NULL, `timelong` INTEGER NOT NULL, `x` INTEGER NOT NULL, `y` INTEGER NOT NULL, `fx` INTEGER NOT NULL, `fy` INTEGER NOT NULL, `force` INTEGER NOT NULL, `angle` INTEGER NOT NULL, `type` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash. OR REPLACE keeps it a single row however often this
        // runs.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '70ab950e144decb62770fc0012decc8f')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the data table is dropped. The registered callbacks then hear about the destructive
        // migration with the table already gone.
        _db.execSQL("DROP TABLE IF EXISTS `PenNoteDotData`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set first because the invalidation tracker and the callbacks may query
        // through this database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops Room's FTS sync triggers before any migration step runs. This schema declares no
        // FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The expected schema has 15 columns, and the map is sized to match. The third Column
        // argument means NOT NULL, and the fourth is the primary-key position, which is 1 only for
        // id.
        final HashMap<String, TableInfo.Column> _columnsPenNoteDotData = new HashMap<String, TableInfo.Column>(15);
        _columnsPenNoteDotData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPenNoteDotData.put("noteRegionId", new TableInfo.Column("noteRegionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPenNoteDotData.put("Counter", new TableInfo.Column("Counter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPenNoteDotData.put("SectionID", new TableInfo.Column("SectionID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPenNoteDotData.put("OwnerID", new TableInfo.Column("OwnerID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPenNoteDotData.put("BookID", new TableInfo.Column("BookID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPenNoteDotData.put("PageID", new TableInfo.Column("PageID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPenNoteDotData.put("timelong", new TableInfo.Column("timelong", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPenNoteDotData.put("x", new TableInfo.Column("x", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPenNoteDotData.put("y", new TableInfo.Column("y", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPenNoteDotData.put("fx", new TableInfo.Column("fx", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPenNoteDotData.put("fy", new TableInfo.Column("fy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPenNoteDotData.put("force", new TableInfo.Column("force", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPenNoteDotData.put("angle", new TableInfo.Column("angle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPenNoteDotData.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPenNoteDotData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPenNoteDotData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPenNoteDotData = new TableInfo("PenNoteDotData", _columnsPenNoteDotData, _foreignKeysPenNoteDotData, _indicesPenNoteDotData);
        // Reads the live table's structure from SQLite. Any difference in columns, types,
        // nullability, keys or indices fails validation, and the message then shows both the
        // expected and the found layout.
        final TableInfo _existingPenNoteDotData = TableInfo.read(_db, "PenNoteDotData");
        if (! _infoPenNoteDotData.equals(_existingPenNoteDotData)) {
          return new RoomOpenHelper.ValidationResult(false, "PenNoteDotData(cn.galsatia.mooocat.room.entity.RoomDot).\n"
                  + " Expected:\n" + _infoPenNoteDotData + "\n"
                  + " Found:\n" + _existingPenNoteDotData);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "70ab950e144decb62770fc0012decc8f", "70ab950e144decb62770fc0012decc8f");
    // The open helper reuses the file name and the helper factory from the Room configuration, so
    // that factory decides how the SQLite file is opened.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only PenNoteDotData is watched, since there are no shadow tables or views to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "PenNoteDotData");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed when the database was
    // built.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // DELETE empties the table but keeps its schema, so validation still passes the next time
      // the file is opened.
      _db.execSQL("DELETE FROM `PenNoteDotData`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // These steps run after endTransaction. The checkpoint moves the WAL contents into the main
      // file. VACUUM is skipped while an outer transaction is still open, because SQLite refuses
      // to vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Tells Room which type converters the DAO needs, so that it can check they were supplied when
    // the database was built.
    _typeConvertersMap.put(RoomDotDao.class, RoomDotDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public RoomDotDao roomDotDao() {
    // Double-checked locking. The fast path skips the lock once the DAO exists, and the recheck
    // inside the lock stops two threads from each building their own.
    if (_roomDotDao != null) {
      return _roomDotDao;
    } else {
      synchronized(this) {
        if(_roomDotDao == null) {
          _roomDotDao = new RoomDotDao_Impl(this);
        }
        return _roomDotDao;
      }
    }
  }
}
