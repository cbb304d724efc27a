/*
 * Persists journal groups in the journalGroups table through Room and reads them all back. Strings
 * go to text columns, departmentId is stored as an integer, and the nullable isManaged flag is
 * kept as 1, 0 or NULL. insertAll writes a whole list in one transaction. getAll returns a Single
 * that runs the select when subscribed, and clear deletes every row using a statement shared
 * between calls.
 */
package app.data;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.db.model.JournalGroupDbModel;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class JournalGroupDaoImpl implements JournalGroupDao {
  /**
   * Database that owns the transactions and cursors used by every method here.
   */
  public final RoomDatabase database;

  public final EntityInsertionAdapter<JournalGroupDbModel> insertAdapter;

  public final SharedSQLiteStatement deleteStatement;

  public JournalGroupDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertAdapter = new EntityInsertionAdapter<JournalGroupDbModel>(__db) {
      @Override
      public String createQuery() {
        // A row that conflicts on a key is replaced, so inserting a group with an existing key
        // again overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `journalGroups` (`name`,`id`,`departmentId`,`modeId`,`isManaged`) VALUES (?,?,?,?,?)";
      }

      // Placeholders 1 to 5 follow the column list above; string fields that are null are bound as
      // NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, JournalGroupDbModel value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        // departmentId comes from an int getter, so it is bound as a number and never as NULL.
        stmt.bindLong(3, value.getDepartmentId());
        if (value.getModeId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getModeId());
        }
        // SQLite has no boolean type, so true becomes 1, false becomes 0 and an unset flag becomes
        // NULL.
        final Integer _tmp;
        if (value.getIsManaged() == null) {
          _tmp = null;
        } else {
          _tmp = value.getIsManaged() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
      }
    };
    this.deleteStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM journalGroups";
        return _query;
      }
    };
  }

  /**
   * Reports no converters that the database builder must supply.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Inserts the list row by row inside one transaction, so an exception part-way rolls back every
   * group from this call. An empty list inserts nothing.
   */
  @Override
  public void insertAll(final List<JournalGroupDbModel> groups) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertAdapter.insert(groups);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Builds a select with no arguments that runs on subscription and maps every row of
   * journalGroups to a model. An empty table gives an empty list.
   */
  @Override
  public Single<List<JournalGroupDbModel>> getAll() {
    final String _sql = "SELECT * FROM journalGroups";
    // Pooled query with zero arguments, returned to the pool in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<JournalGroupDbModel>>() {
      @Override
      public List<JournalGroupDbModel> call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDepartmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "departmentId");
          final int _cursorIndexOfModeId = CursorUtil.getColumnIndexOrThrow(_cursor, "modeId");
          final int _cursorIndexOfIsManaged = CursorUtil.getColumnIndexOrThrow(_cursor, "isManaged");
          final List<JournalGroupDbModel> _result = new ArrayList<JournalGroupDbModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final JournalGroupDbModel _item;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final int _tmpDepartmentId;
            // There is no NULL check here: the column is read straight into an int.
            _tmpDepartmentId = _cursor.getInt(_cursorIndexOfDepartmentId);
            final String _tmpModeId;
            if (_cursor.isNull(_cursorIndexOfModeId)) {
              _tmpModeId = null;
            } else {
              _tmpModeId = _cursor.getString(_cursorIndexOfModeId);
            }
            final Boolean _tmpIsManaged;
            final Integer _tmp;
            // NULL maps back to null and any non-zero value to true, so a stored 2 reads as true
            // and a stored 0 as false.
            if (_cursor.isNull(_cursorIndexOfIsManaged)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsManaged);
            }
            if(_tmp == null) {
              _tmpIsManaged = null;
            }
            else {
              _tmpIsManaged = _tmp != 0;
            }
            _item = new JournalGroupDbModel(_tmpName,_tmpId,_tmpDepartmentId,_tmpModeId,_tmpIsManaged);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even if a column lookup throws.
          _cursor.close();
        }
      }

      // Hands the pooled query back only when the callable is garbage-collected, so later
      // subscriptions can still run it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Removes every journal group in one transaction. It commits only if the delete succeeds and
   * releases the shared statement in finally.
   */
  @Override
  public void clear() {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteStatement.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteStatement.release(_stmt);
    }
  }
}
