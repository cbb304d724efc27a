/*
 * Persists final grades per student in the finalGrades table, with each record's subject list
 * stored as text through a SubjectListConverter used in both directions. insertAll writes a whole
 * list in one transaction using INSERT OR REPLACE. observeAll reads every row lazily through a
 * Single, and clear empties the table with a reused DELETE statement.
 */
package app.data;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.converters.SubjectListConverter;
import app.db.model.FinalGradesDbModel;
import app.db.model.SubjectDbModel;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class FinalGradesDaoImpl implements FinalGradesDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<FinalGradesDbModel> insertAdapter;

  /**
   * The same instance encodes subjects in bind and decodes them in observeAll, keeping the stored
   * text format consistent.
   */
  private final SubjectListConverter converter = new SubjectListConverter();

  private final SharedSQLiteStatement deleteAdapter;

  public FinalGradesDaoImpl(@NonNull final RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<FinalGradesDbModel>(database) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `finalGrades` (`studentId`,`subjects`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FinalGradesDbModel entity) {
        if (entity.getStudentId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getStudentId());
        }
        // A null return from the converter becomes SQL NULL in column 2.
        final String _tmp = converter.toJson(entity.getSubjects());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
      }
    };
    this.deleteAdapter = new SharedSQLiteStatement(database) {
      @Override
      @NonNull
      public String createQuery() {
        final String query = "DELETE FROM finalGrades";
        return query;
      }
    };
  }

  public static List getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(final List<FinalGradesDbModel> data) {
    database.assertNotSuspendingTransaction();
    // Either every entity in data is written or, if one insert throws, the transaction rolls back
    // and none are.
    database.beginTransaction();
    try {
      insertAdapter.insert(data);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public Single<List<FinalGradesDbModel>> observeAll() {
    final String _sql = "SELECT * FROM finalGrades";
    final int _argCount = 0;
    // Bound with no arguments and held until finalize, so each subscription reruns the same query
    // and sees the table as it is at that moment.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    return RxRoom.createSingle(new Callable<List<FinalGradesDbModel>>() {
      @Override
      public List<FinalGradesDbModel> call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentId");
          final int _cursorIndexOfSubjects = CursorUtil.getColumnIndexOrThrow(_cursor, "subjects");
          // An empty table yields an empty list, so the Single succeeds instead of failing.
          final List<FinalGradesDbModel> _result = new ArrayList<FinalGradesDbModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FinalGradesDbModel _item;
            final String _tmpStudentId;
            if (_cursor.isNull(_cursorIndexOfStudentId)) {
              _tmpStudentId = null;
            } else {
              _tmpStudentId = _cursor.getString(_cursorIndexOfStudentId);
            }
            final List<SubjectDbModel> _tmpSubjects;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSubjects)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSubjects);
            }
            // The decoded subjects list goes into the model exactly as the converter returns it.
            _tmpSubjects = converter.fromJson(_tmp);
            _item = new FinalGradesDbModel(_tmpStudentId,_tmpSubjects);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query only once the callable is collected, since the Single may run
        // it again.
        _statement.release();
      }
    });
  }

  @Override
  public void clear() {
    database.assertNotSuspendingTransaction();
    // Acquire, then transaction, then release in finally: the statement is returned for reuse even
    // when the delete throws.
    final SupportSQLiteStatement _stmt = deleteAdapter.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAdapter.release(_stmt);
    }
  }
}
