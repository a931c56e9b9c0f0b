/*
 * Room database implementation that stores score records in one table whose columns match
 * ScoreRoom's fields. createOpenHelper builds a RoomOpenHelper with a schema-version-3 delegate;
 * the delegate creates, drops and validates the table and passes each lifecycle event on to any
 * registered callbacks. createInvalidationTracker watches that same table. clearAllTables deletes
 * every row in a transaction, then checkpoints and vacuums the file. roomScoreDao builds a single
 * DAO on first use with double-checked locking and returns it on every later call.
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

import cn.galsatia.mooocat.room.dao.RoomScoreDao;
import cn.galsatia.mooocat.room.dao.RoomScoreDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Database holding the single table PenNoteDotData. Its DAO is created lazily on first request and
 * then reused.
 */
public final class RoomScoreData_Impl extends RoomScoreData {
  /**
   * Volatile, so a thread that reads the field outside the lock in roomScoreDao sees a fully
   * constructed DAO.
   */
  private volatile RoomScoreDao _roomScoreDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The first hash passed after the delegate must stay identical to the one written into
    // room_master_table in createAllTables, because Room compares the two when it opens an
    // existing file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS makes the statement harmless when the table is already there.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PenNoteDotData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `noteRegionId` TEXT, `indexKey` INTEGER NOT NULL, `score` INTEGER NOT NULL, `url` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash is kept in one fixed row, id 42, and INSERT OR REPLACE overwrites that row
        // instead of adding a second one.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '606638af5ef36c09790adec687a4d32b')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the table with all of its rows, so the callbacks below are told this is a
        // destructive migration.
        _db.execSQL("DROP TABLE IF EXISTS `PenNoteDotData`");
        // mCallbacks is null when no callbacks were registered, so each forwarding loop checks it
        // first.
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
        // The database reference is stored and invalidation tracking is started before any user
        // callback runs, so callbacks can query through the tracker.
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
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape of PenNoteDotData. It must match the CREATE TABLE above column for column:
        // type, NOT NULL flag, and primary key position (1 for id, 0 for the rest).
        final HashMap<String, TableInfo.Column> _columnsPenNoteDotData = new HashMap<String, TableInfo.Column>(5);
        _columnsPenNoteDotData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPenNoteDotData.put("noteRegionId", new TableInfo.Column("noteRegionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPenNoteDotData.put("indexKey", new TableInfo.Column("indexKey", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPenNoteDotData.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPenNoteDotData.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPenNoteDotData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPenNoteDotData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPenNoteDotData = new TableInfo("PenNoteDotData", _columnsPenNoteDotData, _foreignKeysPenNoteDotData, _indicesPenNoteDotData);
        // Reads the real table shape from the file; equality also compares foreign keys and
        // indices, and both are empty here.
        final TableInfo _existingPenNoteDotData = TableInfo.read(_db, "PenNoteDotData");
        if (! _infoPenNoteDotData.equals(_existingPenNoteDotData)) {
          // The failure message names the table and its entity class and prints both shapes to
          // make a mismatch easy to read.
          return new RoomOpenHelper.ValidationResult(false, "PenNoteDotData(cn.galsatia.mooocat.room.entity.ScoreRoom).\n"
                  + " Expected:\n" + _infoPenNoteDotData + "\n"
                  + " Found:\n" + _existingPenNoteDotData);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "606638af5ef36c09790adec687a4d32b", "a4236aea2c9beee328a6b6d0d9aa0348");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper is created by the configuration's factory with the configured database name and
    // the callback above.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only PenNoteDotData is observed. There are no shadow tables and no views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "PenNoteDotData");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the statements below block on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // endTransaction sits in finally, so the transaction is closed even when the DELETE throws.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `PenNoteDotData`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint moves write-ahead-log pages into the main file, and VACUUM runs only
      // outside a transaction because SQLite rejects it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO interface to the converter classes its implementation reports needing.
    _typeConvertersMap.put(RoomScoreDao.class, RoomScoreDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // Empty, so no auto-migration specs are required.
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Empty list, so this class supplies no auto-migrations.
    return Arrays.asList();
  }

  @Override
  public RoomScoreDao roomScoreDao() {
    // Fast path without locking; the second null check inside synchronized stops two racing
    // threads from each creating a DAO.
    if (_roomScoreDao != null) {
      return _roomScoreDao;
    } else {
      synchronized(this) {
        if(_roomScoreDao == null) {
          _roomScoreDao = new RoomScoreDao_Impl(this);
        }
        return _roomScoreDao;
      }
    }
  }
}
