/*
 * Implements RoomScoreDao over one RoomDatabase, storing ScoreRoom rows in the PenNoteDotData
 * table. The constructor builds reusable adapters and statements once. Each write method then runs
 * one statement inside its own transaction. Each read method binds its arguments, runs a query and
 * copies every cursor row into a new ScoreRoom. Writes commit only when the statement returns
 * without throwing; otherwise endTransaction rolls them back and the exception reaches the caller.
 * Every method first calls assertNotSuspendingTransaction, so none may run inside a suspending
 * transaction.
 */
package cn.galsatia.mooocat.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cn.galsatia.mooocat.room.entity.ScoreRoom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomScoreDao_Impl implements RoomScoreDao {
  // Shared by every adapter and statement below; all queries and transactions go through it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ScoreRoom> __insertionAdapterOfScoreRoom;

  private final EntityDeletionOrUpdateAdapter<ScoreRoom> __deletionAdapterOfScoreRoom;

  private final EntityDeletionOrUpdateAdapter<ScoreRoom> __updateAdapterOfScoreRoom;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllScore;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllScore_1;

  public RoomScoreDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfScoreRoom = new EntityInsertionAdapter<ScoreRoom>(__db) {
      @Override
      public String createQuery() {
        // nullif sends an id of 0 as NULL instead of 0, so a ScoreRoom whose id was never set does
        // not insert a literal 0 key. OR ABORT makes a constraint conflict undo this statement and
        // throw.
        return "INSERT OR ABORT INTO `PenNoteDotData` (`id`,`noteRegionId`,`indexKey`,`score`,`url`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScoreRoom value) {
        // Parameter positions follow the column list above: 1 id, 2 noteRegionId, 3 indexKey, 4
        // score, 5 url. Strings are checked first because a null must be bound with bindNull.
        stmt.bindLong(1, value.id);
        if (value.noteRegionId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.noteRegionId);
        }
        stmt.bindLong(3, value.indexKey);
        stmt.bindLong(4, value.score);
        if (value.url == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.url);
        }
      }
    };
    this.__deletionAdapterOfScoreRoom = new EntityDeletionOrUpdateAdapter<ScoreRoom>(__db) {
      @Override
      public String createQuery() {
        // Only the id is matched, so the other fields of the passed ScoreRoom do not affect which
        // row is removed.
        return "DELETE FROM `PenNoteDotData` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScoreRoom value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfScoreRoom = new EntityDeletionOrUpdateAdapter<ScoreRoom>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice, as the new value and in the WHERE clause, so the row keeps its
        // key. A ScoreRoom whose id matches no row changes nothing.
        return "UPDATE OR ABORT `PenNoteDotData` SET `id` = ?,`noteRegionId` = ?,`indexKey` = ?,`score` = ?,`url` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScoreRoom value) {
        stmt.bindLong(1, value.id);
        if (value.noteRegionId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.noteRegionId);
        }
        stmt.bindLong(3, value.indexKey);
        stmt.bindLong(4, value.score);
        if (value.url == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.url);
        }
        stmt.bindLong(6, value.id);
      }
    };
    // SharedSQLiteStatement compiles its query once and hands the same statement out through
    // acquire. Each user must release it afterwards.
    this.__preparedStmtOfDeleteAllScore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PenNoteDotData";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllScore_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Its single parameter is bound on each call to deleteAllScore(String).
        final String _query = "DELETE FROM PenNoteDotData WHERE noteRegionId = ?";
        return _query;
      }
    };
  }

  @Override
  public void addScore(final ScoreRoom scoreRoom) {
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction. If it throws, setTransactionSuccessful is skipped
    // and endTransaction in finally rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfScoreRoom.insert(scoreRoom);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteScore(final ScoreRoom scoreRoom) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows affected, which is discarded here, so deleting a missing
      // row is silent.
      __deletionAdapterOfScoreRoom.handle(scoreRoom);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateScore(final ScoreRoom scoreRoom) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfScoreRoom.handle(scoreRoom);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllScore() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released only after endTransaction,
    // inside finally. It is therefore returned for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllScore.acquire();
    __db.beginTransaction();
    try {
      // With no WHERE clause, every row of PenNoteDotData is removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllScore.release(_stmt);
    }
  }

  @Override
  public void deleteAllScore(final String noteRegionId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllScore_1.acquire();
    int _argIndex = 1;
    // A null region binds SQL NULL, and noteRegionId = NULL is never true in SQL, so passing null
    // deletes no rows.
    if (noteRegionId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, noteRegionId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllScore_1.release(_stmt);
    }
  }

  @Override
  public List<ScoreRoom> getRoomScoreDao(final int number, final int offset) {
    // Without ORDER BY the database picks the row order, so pages are only stable while the table
    // is unchanged. Example: number 20 and offset 40 skip the first 40 rows and return at most the
    // next 20. A negative number means no limit in SQLite.
    final String _sql = "SELECT * FROM PenNoteDotData LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, number);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if the result lacks one of these columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNoteRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "noteRegionId");
      final int _cursorIndexOfIndexKey = CursorUtil.getColumnIndexOrThrow(_cursor, "indexKey");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      // Sized to the cursor's row count so the list does not grow while rows are added. An empty
      // table gives an empty list, never null.
      final List<ScoreRoom> _result = new ArrayList<ScoreRoom>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ScoreRoom _item;
        _item = new ScoreRoom();
        // The two string columns are tested with isNull first, so a stored NULL becomes a null
        // field.
        _item.id = _cursor.getLong(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfNoteRegionId)) {
          _item.noteRegionId = null;
        } else {
          _item.noteRegionId = _cursor.getString(_cursorIndexOfNoteRegionId);
        }
        _item.indexKey = _cursor.getInt(_cursorIndexOfIndexKey);
        _item.score = _cursor.getInt(_cursorIndexOfScore);
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _item.url = null;
        } else {
          _item.url = _cursor.getString(_cursorIndexOfUrl);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally returns the pooled RoomSQLiteQuery
      // even when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ScoreRoom> getRoomScoreDao(final String noteRegionId) {
    final String _sql = "SELECT * FROM PenNoteDotData WHERE noteRegionId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As with the delete, a null region matches no rows, so this returns an empty list.
    if (noteRegionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, noteRegionId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNoteRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "noteRegionId");
      final int _cursorIndexOfIndexKey = CursorUtil.getColumnIndexOrThrow(_cursor, "indexKey");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final List<ScoreRoom> _result = new ArrayList<ScoreRoom>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ScoreRoom _item;
        _item = new ScoreRoom();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfNoteRegionId)) {
          _item.noteRegionId = null;
        } else {
          _item.noteRegionId = _cursor.getString(_cursorIndexOfNoteRegionId);
        }
        _item.indexKey = _cursor.getInt(_cursorIndexOfIndexKey);
        _item.score = _cursor.getInt(_cursorIndexOfScore);
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _item.url = null;
        } else {
          _item.url = _cursor.getString(_cursorIndexOfUrl);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ScoreRoom> getRoomScoreDao() {
    final String _sql = "SELECT * FROM PenNoteDotData";
    // Takes zero arguments and returns every row, in the database's own order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNoteRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "noteRegionId");
      final int _cursorIndexOfIndexKey = CursorUtil.getColumnIndexOrThrow(_cursor, "indexKey");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final List<ScoreRoom> _result = new ArrayList<ScoreRoom>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ScoreRoom _item;
        _item = new ScoreRoom();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfNoteRegionId)) {
          _item.noteRegionId = null;
        } else {
          _item.noteRegionId = _cursor.getString(_cursorIndexOfNoteRegionId);
        }
        _item.indexKey = _cursor.getInt(_cursorIndexOfIndexKey);
        _item.score = _cursor.getInt(_cursorIndexOfScore);
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _item.url = null;
        } else {
          _item.url = _cursor.getString(_cursorIndexOfUrl);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // An empty list tells Room this DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
