/*
 * Reads and clears the targeting table, whose rows hold an int id and eight nullable text columns.
 * get returns at most one row, built into a TargetingDbModel, or null when the table is empty.
 * clear deletes every row inside a transaction using a shared DELETE statement. Both methods run
 * synchronously on the calling thread.
 */
package app.data;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.model.TargetingDbModel;

import java.util.Collections;
import java.util.List;

public final class TargetingDaoImpl implements TargetingDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<TargetingDbModel> insertAdapter;

  /**
   * Compiled once per DAO and handed out by acquire; clear must release it after use.
   */
  private final SharedSQLiteStatement deleteAdapter;

  public TargetingDaoImpl(@NonNull final RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<TargetingDbModel>(database) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `targeting` (`id`,`puid1Concated`,`puid2Concated`,`puid3Concated`,`puid4Concated`,`puid5Concated`,`puid6Concated`,`puid7Concated`,`puid13Concated`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TargetingDbModel entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getPuid1Concated() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getPuid1Concated());
        }
        if (entity.getPuid2Concated() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPuid2Concated());
        }
        if (entity.getPuid3Concated() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPuid3Concated());
        }
        if (entity.getPuid4Concated() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPuid4Concated());
        }
        if (entity.getPuid5Concated() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPuid5Concated());
        }
        if (entity.getPuid6Concated() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPuid6Concated());
        }
        if (entity.getPuid7Concated() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPuid7Concated());
        }
        if (entity.getPuid13Concated() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getPuid13Concated());
        }
      }
    };
    this.deleteAdapter = new SharedSQLiteStatement(database) {
      @Override
      @NonNull
      public String createQuery() {
        final String query = "DELETE FROM targeting";
        return query;
      }
    };
  }

  /**
   * No converter has to be supplied from outside, because every column is a plain int or string.
   */
  public static List getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public TargetingDbModel get() {
    // LIMIT 1 has no ORDER BY, so if several rows exist, SQLite decides which one is returned.
    final String _sql = "SELECT * FROM targeting LIMIT 1";
    final int _argCount = 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Checked before querying so this blocking read is not made from a coroutine-suspending
    // transaction.
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Indexes are resolved by name, so the mapping does not depend on the table's column order;
      // a missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPuid1Concated = CursorUtil.getColumnIndexOrThrow(_cursor, "puid1Concated");
      final int _cursorIndexOfPuid2Concated = CursorUtil.getColumnIndexOrThrow(_cursor, "puid2Concated");
      final int _cursorIndexOfPuid3Concated = CursorUtil.getColumnIndexOrThrow(_cursor, "puid3Concated");
      final int _cursorIndexOfPuid4Concated = CursorUtil.getColumnIndexOrThrow(_cursor, "puid4Concated");
      final int _cursorIndexOfPuid5Concated = CursorUtil.getColumnIndexOrThrow(_cursor, "puid5Concated");
      final int _cursorIndexOfPuid6Concated = CursorUtil.getColumnIndexOrThrow(_cursor, "puid6Concated");
      final int _cursorIndexOfPuid7Concated = CursorUtil.getColumnIndexOrThrow(_cursor, "puid7Concated");
      final int _cursorIndexOfPuid13Concated = CursorUtil.getColumnIndexOrThrow(_cursor, "puid13Concated");
      final TargetingDbModel _result;
      // An empty table makes moveToFirst false and get returns null, so callers must handle null.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        // The id is read as a primitive int with no NULL check, unlike the text columns below.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpPuid1Concated;
        // Each text column becomes null when its stored value is NULL.
        if (_cursor.isNull(_cursorIndexOfPuid1Concated)) {
          _tmpPuid1Concated = null;
        } else {
          _tmpPuid1Concated = _cursor.getString(_cursorIndexOfPuid1Concated);
        }
        final String _tmpPuid2Concated;
        if (_cursor.isNull(_cursorIndexOfPuid2Concated)) {
          _tmpPuid2Concated = null;
        } else {
          _tmpPuid2Concated = _cursor.getString(_cursorIndexOfPuid2Concated);
        }
        final String _tmpPuid3Concated;
        if (_cursor.isNull(_cursorIndexOfPuid3Concated)) {
          _tmpPuid3Concated = null;
        } else {
          _tmpPuid3Concated = _cursor.getString(_cursorIndexOfPuid3Concated);
        }
        final String _tmpPuid4Concated;
        if (_cursor.isNull(_cursorIndexOfPuid4Concated)) {
          _tmpPuid4Concated = null;
        } else {
          _tmpPuid4Concated = _cursor.getString(_cursorIndexOfPuid4Concated);
        }
        final String _tmpPuid5Concated;
        if (_cursor.isNull(_cursorIndexOfPuid5Concated)) {
          _tmpPuid5Concated = null;
        } else {
          _tmpPuid5Concated = _cursor.getString(_cursorIndexOfPuid5Concated);
        }
        final String _tmpPuid6Concated;
        if (_cursor.isNull(_cursorIndexOfPuid6Concated)) {
          _tmpPuid6Concated = null;
        } else {
          _tmpPuid6Concated = _cursor.getString(_cursorIndexOfPuid6Concated);
        }
        final String _tmpPuid7Concated;
        if (_cursor.isNull(_cursorIndexOfPuid7Concated)) {
          _tmpPuid7Concated = null;
        } else {
          _tmpPuid7Concated = _cursor.getString(_cursorIndexOfPuid7Concated);
        }
        final String _tmpPuid13Concated;
        if (_cursor.isNull(_cursorIndexOfPuid13Concated)) {
          _tmpPuid13Concated = null;
        } else {
          _tmpPuid13Concated = _cursor.getString(_cursorIndexOfPuid13Concated);
        }
        // Constructor arguments are the id followed by the puid columns in the same order as the
        // INSERT: 1 through 7, then 13.
        _result = new TargetingDbModel(_tmpId,_tmpPuid1Concated,_tmpPuid2Concated,_tmpPuid3Concated,_tmpPuid4Concated,_tmpPuid5Concated,_tmpPuid6Concated,_tmpPuid7Concated,_tmpPuid13Concated);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released in finally because this query runs only once per call.
      _statement.release();
    }
  }

  @Override
  public void clear() {
    database.assertNotSuspendingTransaction();
    // The statement is acquired outside the transaction and released in finally after
    // endTransaction, so it is returned even if the delete throws.
    final SupportSQLiteStatement _stmt = deleteAdapter.acquire();
    database.beginTransaction();
    try {
      // Removes all rows, so a following get returns null.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAdapter.release(_stmt);
    }
  }
}
