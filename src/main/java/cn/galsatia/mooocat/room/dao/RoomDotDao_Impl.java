/*
 * Stores, changes and reads pen dot rows in the PenNoteDotData table through the Room database
 * passed to the constructor. The constructor builds three adapters and two shared delete
 * statements: one adapter inserts, one deletes by id, and one updates by id. Each write method
 * runs its statement inside its own transaction, which commits only if the statement returns
 * without throwing. The three read methods share one cursor-to-object mapping: they look up all
 * fifteen columns by name, build each RoomDot from id and noteRegionId, then copy the remaining
 * columns into its public fields.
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

import cn.galsatia.mooocat.room.entity.RoomDot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomDotDao_Impl implements RoomDotDao {
  // Database that owns the connection and the transactions; every adapter and shared statement
  // below is bound to it, so they all act on the same database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RoomDot> __insertionAdapterOfRoomDot;

  private final EntityDeletionOrUpdateAdapter<RoomDot> __deletionAdapterOfRoomDot;

  private final EntityDeletionOrUpdateAdapter<RoomDot> __updateAdapterOfRoomDot;

  // Compiled once and reused by the no-argument deleteAllDot; each call must acquire it and then
  // release it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDot;

  // Reused by deleteAllDot(String) in the same acquire/release pattern; it has one placeholder,
  // which is filled per call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDot_1;

  public RoomDotDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoomDot = new EntityInsertionAdapter<RoomDot>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns the next row id, while any
        // other id is stored as given. For example, id 0 gets a fresh id, but id 42 is written as
        // 42, and INSERT OR ABORT fails the statement if a row with key 42 already exists.
        return "INSERT OR ABORT INTO `PenNoteDotData` (`id`,`noteRegionId`,`Counter`,`SectionID`,`OwnerID`,`BookID`,`PageID`,`timelong`,`x`,`y`,`fx`,`fy`,`force`,`angle`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomDot value) {
        // Bind positions follow the column list in the query, from 1 for id through 15 for type;
        // reordering the columns on either side shifts every value into the wrong column.
        stmt.bindLong(1, value.id);
        // noteRegionId is the only object-typed column here, so a null is bound as SQL NULL
        // instead of being passed to bindString, which rejects null.
        if (value.noteRegionId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.noteRegionId);
        }
        stmt.bindLong(3, value.Counter);
        stmt.bindLong(4, value.SectionID);
        stmt.bindLong(5, value.OwnerID);
        stmt.bindLong(6, value.BookID);
        stmt.bindLong(7, value.PageID);
        stmt.bindLong(8, value.timelong);
        stmt.bindLong(9, value.x);
        stmt.bindLong(10, value.y);
        stmt.bindLong(11, value.fx);
        stmt.bindLong(12, value.fy);
        stmt.bindLong(13, value.force);
        stmt.bindLong(14, value.angle);
        stmt.bindLong(15, value.type);
      }
    };
    this.__deletionAdapterOfRoomDot = new EntityDeletionOrUpdateAdapter<RoomDot>(__db) {
      @Override
      public String createQuery() {
        // Only the id is matched, so the other fields of the passed RoomDot play no part in which
        // row is removed.
        return "DELETE FROM `PenNoteDotData` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomDot value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfRoomDot = new EntityDeletionOrUpdateAdapter<RoomDot>(__db) {
      @Override
      public String createQuery() {
        // The first fifteen placeholders overwrite every column, including id, and the sixteenth
        // picks the row to change.
        return "UPDATE OR ABORT `PenNoteDotData` SET `id` = ?,`noteRegionId` = ?,`Counter` = ?,`SectionID` = ?,`OwnerID` = ?,`BookID` = ?,`PageID` = ?,`timelong` = ?,`x` = ?,`y` = ?,`fx` = ?,`fy` = ?,`force` = ?,`angle` = ?,`type` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomDot value) {
        stmt.bindLong(1, value.id);
        if (value.noteRegionId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.noteRegionId);
        }
        stmt.bindLong(3, value.Counter);
        stmt.bindLong(4, value.SectionID);
        stmt.bindLong(5, value.OwnerID);
        stmt.bindLong(6, value.BookID);
        stmt.bindLong(7, value.PageID);
        stmt.bindLong(8, value.timelong);
        stmt.bindLong(9, value.x);
        stmt.bindLong(10, value.y);
        stmt.bindLong(11, value.fx);
        stmt.bindLong(12, value.fy);
        stmt.bindLong(13, value.force);
        stmt.bindLong(14, value.angle);
        stmt.bindLong(15, value.type);
        // Position 16 repeats the same id for the WHERE clause, so the row keeps its id and is
        // located by it; a RoomDot whose id matches no row updates nothing and raises no error.
        stmt.bindLong(16, value.id);
      }
    };
    this.__preparedStmtOfDeleteAllDot = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it empties the whole table.
        final String _query = "DELETE FROM PenNoteDotData";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllDot_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // In SQL, "= NULL" is never true, so binding a null noteRegionId deletes no rows, not even
        // the rows whose noteRegionId is null.
        final String _query = "DELETE FROM PenNoteDotData WHERE noteRegionId = ?";
        return _query;
      }
    };
  }

  @Override
  public void addDot(final RoomDot dot) {
    // Fails if the current thread is inside a suspending transaction. Otherwise beginTransaction
    // joins any outer transaction, and the finally block ends it whether or not the insert threw,
    // so a failed insert is rolled back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRoomDot.insert(dot);
      // Without this mark, endTransaction rolls the insert back even though it ran.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDot(final RoomDot dot) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and runs the delete; deleting a dot that is not stored leaves the
      // table unchanged.
      __deletionAdapterOfRoomDot.handle(dot);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateDot(final RoomDot dot) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE built above, which rewrites the row with the same id from all the fields
      // of dot.
      __updateAdapterOfRoomDot.handle(dot);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllDot() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and handed back in the finally block,
    // so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDot.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllDot.release(_stmt);
    }
  }

  @Override
  public void deleteAllDot(final String noteRegionId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDot_1.acquire();
    int _argIndex = 1;
    // A null argument is bound as NULL; as noted at the query, that matches no rows.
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
      __preparedStmtOfDeleteAllDot_1.release(_stmt);
    }
  }

  @Override
  public List<RoomDot> getRoomDotDao(final int number, final int offset) {
    // LIMIT caps the row count and OFFSET skips rows first. For example, number 10 with offset 20
    // yields at most ten rows, starting after the first twenty SQLite returns. There is no ORDER
    // BY, so the row order between pages is whatever SQLite yields, and a negative number means no
    // limit in SQLite.
    final String _sql = "SELECT * FROM PenNoteDotData LIMIT ? OFFSET ?";
    // The 2 is the number of placeholders the query holds; the statement is released in the
    // finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, number);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once, before the loop. A missing column throws instead
      // of returning -1, so a change to the schema shows up here rather than as silently wrong
      // fields.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNoteRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "noteRegionId");
      final int _cursorIndexOfCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "Counter");
      final int _cursorIndexOfSectionID = CursorUtil.getColumnIndexOrThrow(_cursor, "SectionID");
      final int _cursorIndexOfOwnerID = CursorUtil.getColumnIndexOrThrow(_cursor, "OwnerID");
      final int _cursorIndexOfBookID = CursorUtil.getColumnIndexOrThrow(_cursor, "BookID");
      final int _cursorIndexOfPageID = CursorUtil.getColumnIndexOrThrow(_cursor, "PageID");
      final int _cursorIndexOfTimelong = CursorUtil.getColumnIndexOrThrow(_cursor, "timelong");
      final int _cursorIndexOfX = CursorUtil.getColumnIndexOrThrow(_cursor, "x");
      final int _cursorIndexOfY = CursorUtil.getColumnIndexOrThrow(_cursor, "y");
      final int _cursorIndexOfFx = CursorUtil.getColumnIndexOrThrow(_cursor, "fx");
      final int _cursorIndexOfFy = CursorUtil.getColumnIndexOrThrow(_cursor, "fy");
      final int _cursorIndexOfForce = CursorUtil.getColumnIndexOrThrow(_cursor, "force");
      final int _cursorIndexOfAngle = CursorUtil.getColumnIndexOrThrow(_cursor, "angle");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      // Sized to the row count up front; an empty result gives an empty list, never null.
      final List<RoomDot> _result = new ArrayList<RoomDot>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RoomDot _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpNoteRegionId;
        if (_cursor.isNull(_cursorIndexOfNoteRegionId)) {
          _tmpNoteRegionId = null;
        } else {
          _tmpNoteRegionId = _cursor.getString(_cursorIndexOfNoteRegionId);
        }
        // id and noteRegionId go through the constructor, and the remaining fields are set one by
        // one afterwards.
        _item = new RoomDot(_tmpId,_tmpNoteRegionId);
        _item.Counter = _cursor.getInt(_cursorIndexOfCounter);
        _item.SectionID = _cursor.getInt(_cursorIndexOfSectionID);
        _item.OwnerID = _cursor.getInt(_cursorIndexOfOwnerID);
        _item.BookID = _cursor.getInt(_cursorIndexOfBookID);
        _item.PageID = _cursor.getInt(_cursorIndexOfPageID);
        // timelong is read with getLong, like id; the other numeric fields are read with getInt.
        _item.timelong = _cursor.getLong(_cursorIndexOfTimelong);
        _item.x = _cursor.getInt(_cursorIndexOfX);
        _item.y = _cursor.getInt(_cursorIndexOfY);
        _item.fx = _cursor.getInt(_cursorIndexOfFx);
        _item.fy = _cursor.getInt(_cursorIndexOfFy);
        _item.force = _cursor.getInt(_cursorIndexOfForce);
        _item.angle = _cursor.getInt(_cursorIndexOfAngle);
        _item.type = _cursor.getInt(_cursorIndexOfType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally frees both even if the mapping
      // throws partway.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RoomDot> getRoomDotDao() {
    // Loads every row into memory at once; for paged reads, use the overload that takes number and
    // offset.
    final String _sql = "SELECT * FROM PenNoteDotData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Same mapping as the paged read; only the SQL differs.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNoteRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "noteRegionId");
      final int _cursorIndexOfCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "Counter");
      final int _cursorIndexOfSectionID = CursorUtil.getColumnIndexOrThrow(_cursor, "SectionID");
      final int _cursorIndexOfOwnerID = CursorUtil.getColumnIndexOrThrow(_cursor, "OwnerID");
      final int _cursorIndexOfBookID = CursorUtil.getColumnIndexOrThrow(_cursor, "BookID");
      final int _cursorIndexOfPageID = CursorUtil.getColumnIndexOrThrow(_cursor, "PageID");
      final int _cursorIndexOfTimelong = CursorUtil.getColumnIndexOrThrow(_cursor, "timelong");
      final int _cursorIndexOfX = CursorUtil.getColumnIndexOrThrow(_cursor, "x");
      final int _cursorIndexOfY = CursorUtil.getColumnIndexOrThrow(_cursor, "y");
      final int _cursorIndexOfFx = CursorUtil.getColumnIndexOrThrow(_cursor, "fx");
      final int _cursorIndexOfFy = CursorUtil.getColumnIndexOrThrow(_cursor, "fy");
      final int _cursorIndexOfForce = CursorUtil.getColumnIndexOrThrow(_cursor, "force");
      final int _cursorIndexOfAngle = CursorUtil.getColumnIndexOrThrow(_cursor, "angle");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final List<RoomDot> _result = new ArrayList<RoomDot>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RoomDot _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpNoteRegionId;
        if (_cursor.isNull(_cursorIndexOfNoteRegionId)) {
          _tmpNoteRegionId = null;
        } else {
          _tmpNoteRegionId = _cursor.getString(_cursorIndexOfNoteRegionId);
        }
        _item = new RoomDot(_tmpId,_tmpNoteRegionId);
        _item.Counter = _cursor.getInt(_cursorIndexOfCounter);
        _item.SectionID = _cursor.getInt(_cursorIndexOfSectionID);
        _item.OwnerID = _cursor.getInt(_cursorIndexOfOwnerID);
        _item.BookID = _cursor.getInt(_cursorIndexOfBookID);
        _item.PageID = _cursor.getInt(_cursorIndexOfPageID);
        _item.timelong = _cursor.getLong(_cursorIndexOfTimelong);
        _item.x = _cursor.getInt(_cursorIndexOfX);
        _item.y = _cursor.getInt(_cursorIndexOfY);
        _item.fx = _cursor.getInt(_cursorIndexOfFx);
        _item.fy = _cursor.getInt(_cursorIndexOfFy);
        _item.force = _cursor.getInt(_cursorIndexOfForce);
        _item.angle = _cursor.getInt(_cursorIndexOfAngle);
        _item.type = _cursor.getInt(_cursorIndexOfType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RoomDot> getRoomDotDao(final String noteRegionId) {
    // A null noteRegionId binds NULL, which "= ?" never matches, so the result is an empty list.
    final String _sql = "SELECT * FROM PenNoteDotData WHERE noteRegionId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (noteRegionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, noteRegionId);
    }
    __db.assertNotSuspendingTransaction();
    // Rows are mapped exactly as in the other two reads; a column change must be made in all three
    // loops.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNoteRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "noteRegionId");
      final int _cursorIndexOfCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "Counter");
      final int _cursorIndexOfSectionID = CursorUtil.getColumnIndexOrThrow(_cursor, "SectionID");
      final int _cursorIndexOfOwnerID = CursorUtil.getColumnIndexOrThrow(_cursor, "OwnerID");
      final int _cursorIndexOfBookID = CursorUtil.getColumnIndexOrThrow(_cursor, "BookID");
      final int _cursorIndexOfPageID = CursorUtil.getColumnIndexOrThrow(_cursor, "PageID");
      final int _cursorIndexOfTimelong = CursorUtil.getColumnIndexOrThrow(_cursor, "timelong");
      final int _cursorIndexOfX = CursorUtil.getColumnIndexOrThrow(_cursor, "x");
      final int _cursorIndexOfY = CursorUtil.getColumnIndexOrThrow(_cursor, "y");
      final int _cursorIndexOfFx = CursorUtil.getColumnIndexOrThrow(_cursor, "fx");
      final int _cursorIndexOfFy = CursorUtil.getColumnIndexOrThrow(_cursor, "fy");
      final int _cursorIndexOfForce = CursorUtil.getColumnIndexOrThrow(_cursor, "force");
      final int _cursorIndexOfAngle = CursorUtil.getColumnIndexOrThrow(_cursor, "angle");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final List<RoomDot> _result = new ArrayList<RoomDot>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RoomDot _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpNoteRegionId;
        if (_cursor.isNull(_cursorIndexOfNoteRegionId)) {
          _tmpNoteRegionId = null;
        } else {
          _tmpNoteRegionId = _cursor.getString(_cursorIndexOfNoteRegionId);
        }
        _item = new RoomDot(_tmpId,_tmpNoteRegionId);
        _item.Counter = _cursor.getInt(_cursorIndexOfCounter);
        _item.SectionID = _cursor.getInt(_cursorIndexOfSectionID);
        _item.OwnerID = _cursor.getInt(_cursorIndexOfOwnerID);
        _item.BookID = _cursor.getInt(_cursorIndexOfBookID);
        _item.PageID = _cursor.getInt(_cursorIndexOfPageID);
        _item.timelong = _cursor.getLong(_cursorIndexOfTimelong);
        _item.x = _cursor.getInt(_cursorIndexOfX);
        _item.y = _cursor.getInt(_cursorIndexOfY);
        _item.fx = _cursor.getInt(_cursorIndexOfFx);
        _item.fy = _cursor.getInt(_cursorIndexOfFy);
        _item.force = _cursor.getInt(_cursorIndexOfForce);
        _item.angle = _cursor.getInt(_cursorIndexOfAngle);
        _item.type = _cursor.getInt(_cursorIndexOfType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every mapped field is a primitive or a String and needs no type
  // converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
