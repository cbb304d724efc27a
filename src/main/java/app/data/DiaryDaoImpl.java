/*
 * Stores and reads diary day rows in the diary table through the RoomDatabase passed to the
 * constructor. Writes go through one insertion adapter that binds six columns, with the lesson
 * list turned into text by the shared converter. Reads go the other way, rebuilding each row's
 * lessons from that text with the same converter. insertAll and clear each run inside a
 * transaction, so a failure commits nothing. observeById defers its query until the returned
 * Single is subscribed.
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

import app.converters.ItemListConverter;
import app.db.model.DiaryDbModel;
import app.db.model.DiaryLessonDbModel;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class DiaryDaoImpl implements AnnouncementLookupDao {
  private final RoomDatabase database;

  /**
   * Compiled INSERT OR REPLACE statement reused for every entity; a row that conflicts on a key or
   * unique constraint replaces the old one instead of failing.
   */
  private final EntityInsertionAdapter<DiaryDbModel> insertAdapter;

  /**
   * Shared by bind and the query mapper, so lessons are read back in the same text format they
   * were written in.
   */
  private final ItemListConverter converter = new ItemListConverter();

  /**
   * Reusable DELETE statement; callers must acquire it and release it in a finally block, as clear
   * does.
   */
  private final SharedSQLiteStatement deleteAdapter;

  public DiaryDaoImpl(@NonNull final RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<DiaryDbModel>(database) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `diary` (`dayDate`,`studentId`,`dayName`,`alert`,`holidayName`,`diaryLessons`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DiaryDbModel entity) {
        // Each nullable getter is checked and routed to bindNull, because the statement API does
        // not accept a null string in bindString.
        if (entity.getDayDate() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getDayDate());
        }
        if (entity.getStudentId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getStudentId());
        }
        if (entity.getDayName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDayName());
        }
        if (entity.getAlert() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAlert());
        }
        if (entity.getHolidayName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getHolidayName());
        }
        // The lesson list is stored as one text column; whatever the converter returns, null
        // included, decides whether column 6 is text or NULL.
        final String _tmp = converter.toJson(entity.getDiaryLessons());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
      }
    };
    this.deleteAdapter = new SharedSQLiteStatement(database) {
      @Override
      @NonNull
      public String createQuery() {
        final String query = "DELETE FROM diary";
        return query;
      }
    };
  }

  /**
   * Reports no converter that must be supplied from outside; the only converter used here is built
   * by the field above.
   */
  public static List getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(final List<DiaryDbModel> diary) {
    // Guards this blocking write against being called from within a coroutine-suspending
    // transaction.
    database.assertNotSuspendingTransaction();
    // All entities go in one transaction: if the third of five inserts throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back the first two as well.
    database.beginTransaction();
    try {
      insertAdapter.insert(diary);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public Single<List<DiaryDbModel>> observeById(final String studentId) {
    // A NULL studentId never equals anything in SQL, so observeById(null) emits an empty list
    // rather than rows with a null student.
    final String _sql = "SELECT * FROM diary WHERE studentId = ?";
    final int _argCount = 1;
    // The pooled query is bound once here and released only in finalize below, so every
    // subscription to the Single reruns this same bound query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (studentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, studentId);
    }
    return RxRoom.createSingle(new Callable<List<DiaryDbModel>>() {
      @Override
      public List<DiaryDbModel> call() {
        // Runs when the Single is subscribed, not when observeById is called.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column positions are looked up once before the loop; a missing column throws at once
          // instead of failing row by row.
          final int _cursorIndexOfDayDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dayDate");
          final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentId");
          final int _cursorIndexOfDayName = CursorUtil.getColumnIndexOrThrow(_cursor, "dayName");
          final int _cursorIndexOfAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "alert");
          final int _cursorIndexOfHolidayName = CursorUtil.getColumnIndexOrThrow(_cursor, "holidayName");
          final int _cursorIndexOfDiaryLessons = CursorUtil.getColumnIndexOrThrow(_cursor, "diaryLessons");
          // Presized to the row count; with no matching rows the Single still succeeds with an
          // empty list.
          final List<DiaryDbModel> _result = new ArrayList<DiaryDbModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DiaryDbModel _item;
            final String _tmpDayDate;
            if (_cursor.isNull(_cursorIndexOfDayDate)) {
              _tmpDayDate = null;
            } else {
              _tmpDayDate = _cursor.getString(_cursorIndexOfDayDate);
            }
            final String _tmpStudentId;
            if (_cursor.isNull(_cursorIndexOfStudentId)) {
              _tmpStudentId = null;
            } else {
              _tmpStudentId = _cursor.getString(_cursorIndexOfStudentId);
            }
            final String _tmpDayName;
            if (_cursor.isNull(_cursorIndexOfDayName)) {
              _tmpDayName = null;
            } else {
              _tmpDayName = _cursor.getString(_cursorIndexOfDayName);
            }
            final String _tmpAlert;
            if (_cursor.isNull(_cursorIndexOfAlert)) {
              _tmpAlert = null;
            } else {
              _tmpAlert = _cursor.getString(_cursorIndexOfAlert);
            }
            final String _tmpHolidayName;
            if (_cursor.isNull(_cursorIndexOfHolidayName)) {
              _tmpHolidayName = null;
            } else {
              _tmpHolidayName = _cursor.getString(_cursorIndexOfHolidayName);
            }
            final List<DiaryLessonDbModel> _tmpDiaryLessons;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDiaryLessons)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDiaryLessons);
            }
            // A NULL column reaches the converter as null, and its result is passed straight to
            // the model.
            _tmpDiaryLessons = converter.fromJson(_tmp);
            _item = new DiaryDbModel(_tmpDayDate,_tmpStudentId,_tmpDayName,_tmpAlert,_tmpHolidayName,_tmpDiaryLessons);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even if the converter or a constructor throws
          // partway through a row.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement goes back to the pool only when this callable is collected, because the
        // Single may be subscribed more than once.
        _statement.release();
      }
    });
  }

  @Override
  public void clear() {
    database.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released after it ends, so the
    // next caller can reuse it.
    final SupportSQLiteStatement _stmt = deleteAdapter.acquire();
    database.beginTransaction();
    try {
      // Removes every diary row for all students, not only one student's.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAdapter.release(_stmt);
    }
  }
}
