/*
 * Stores per-student update records, each holding two string lists, latest and old, kept as text
 * by an UpdateListConverter. insert writes a single model with INSERT OR REPLACE inside a
 * transaction. get reads the match synchronously and returns null when none exists. observe defers
 * the same query to a Single that fails when no row matches. clear removes every student's record.
 */
package app.data;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.converters.UpdateListConverter;
import app.db.model.UpdatesDbModel;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class UpdatesDaoImpl implements UpdatesDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<UpdatesDbModel> insertAdapter;

  /**
   * Encodes both lists in bind and decodes them in get and observe, so all three share one text
   * format.
   */
  private final UpdateListConverter converter = new UpdateListConverter();

  private final SharedSQLiteStatement deleteAdapter;

  public UpdatesDaoImpl(@NonNull final RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<UpdatesDbModel>(database) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `updates` (`studentId`,`latest`,`old`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UpdatesDbModel entity) {
        if (entity.getStudentId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getStudentId());
        }
        // latest and old go through the same converter, and each null result is bound as SQL NULL.
        final String _tmp = converter.toJson(entity.getLatest());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1 = converter.toJson(entity.getOld());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
      }
    };
    this.deleteAdapter = new SharedSQLiteStatement(database) {
      @Override
      @NonNull
      public String createQuery() {
        final String query = "DELETE FROM updates";
        return query;
      }
    };
  }

  public static List getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final UpdatesDbModel model) {
    database.assertNotSuspendingTransaction();
    // The single insert is still wrapped in a transaction, so a thrown insert is rolled back and
    // never committed.
    database.beginTransaction();
    try {
      insertAdapter.insert(model);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public UpdatesDbModel get(final String studentId) {
    // A null studentId binds NULL, which matches no row in SQL, so get(null) returns null.
    final String _sql = "SELECT * FROM updates WHERE studentId = ?";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (studentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, studentId);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentId");
      final int _cursorIndexOfLatest = CursorUtil.getColumnIndexOrThrow(_cursor, "latest");
      final int _cursorIndexOfOld = CursorUtil.getColumnIndexOrThrow(_cursor, "old");
      final UpdatesDbModel _result;
      // Only the first match is read; with none, the result is null.
      if(_cursor.moveToFirst()) {
        final String _tmpStudentId;
        if (_cursor.isNull(_cursorIndexOfStudentId)) {
          _tmpStudentId = null;
        } else {
          _tmpStudentId = _cursor.getString(_cursorIndexOfStudentId);
        }
        final List<String> _tmpLatest;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfLatest)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLatest);
        }
        // The stored text is decoded back to a List<String>; a NULL column reaches the converter
        // as null.
        _tmpLatest = converter.fromJson(_tmp);
        final List<String> _tmpOld;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfOld)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfOld);
        }
        _tmpOld = converter.fromJson(_tmp_1);
        _result = new UpdatesDbModel(_tmpStudentId,_tmpLatest,_tmpOld);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released right away because the query is not reused after this call.
      _statement.release();
    }
  }

  @Override
  public Single<UpdatesDbModel> observe(final String studentId) {
    final String _sql = "SELECT * FROM updates WHERE studentId = ?";
    final int _argCount = 1;
    // Bound once and kept until finalize, so every subscription to the Single reruns this same
    // query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (studentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, studentId);
    }
    return RxRoom.createSingle(new Callable<UpdatesDbModel>() {
      @Override
      public UpdatesDbModel call() {
        // Runs on subscription, not when observe is called.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentId");
          final int _cursorIndexOfLatest = CursorUtil.getColumnIndexOrThrow(_cursor, "latest");
          final int _cursorIndexOfOld = CursorUtil.getColumnIndexOrThrow(_cursor, "old");
          final UpdatesDbModel _result;
          if(_cursor.moveToFirst()) {
            final String _tmpStudentId;
            if (_cursor.isNull(_cursorIndexOfStudentId)) {
              _tmpStudentId = null;
            } else {
              _tmpStudentId = _cursor.getString(_cursorIndexOfStudentId);
            }
            final List<String> _tmpLatest;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLatest)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLatest);
            }
            _tmpLatest = converter.fromJson(_tmp);
            final List<String> _tmpOld;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfOld)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfOld);
            }
            _tmpOld = converter.fromJson(_tmp_1);
            _result = new UpdatesDbModel(_tmpStudentId,_tmpLatest,_tmpOld);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so a missing row is turned into an EmptyResultSetException
          // error; observe(null) always ends this way, since NULL matches no row.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement returns to the pool only when this callable is collected.
        _statement.release();
      }
    });
  }

  @Override
  public void clear() {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteAdapter.acquire();
    database.beginTransaction();
    try {
      // Deletes the records of all students, not just one.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAdapter.release(_stmt);
    }
  }
}
