/*
 * Stores schedule days in Room. insertAll writes all days in one transaction, getAll reads at once
 * on the caller's thread, observeAll reads when its Single is subscribed, and both reads share
 * query(). The lesson and extra-lesson lists pass through their converters to JSON text on write
 * and back on read, so both directions must stay in step.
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

import app.converters.ExtraLessonListConverter;
import app.converters.LessonListConverter;
import app.db.model.ScheduleDbModel;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO over the `schedule` table, one row per day; the lesson lists are stored as JSON text.
 */
public final class ScheduleDaoImpl implements ScheduleDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<ScheduleDbModel> insertAdapter;

  private final LessonListConverter lessonsConverter = new LessonListConverter();

  private final ExtraLessonListConverter extraLessonsConverter = new ExtraLessonListConverter();

  private final SharedSQLiteStatement deleteAdapter;

  public ScheduleDaoImpl(@NonNull final RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<ScheduleDbModel>(database) {
      @Override
      @NonNull
      public String createQuery() {
        // A row whose key matches a stored one replaces it, so inserting the same days again
        // updates them.
        return "INSERT OR REPLACE INTO `schedule` (`dayDate`,`dayName`,`lessons`,`extraLessons`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ScheduleDbModel entity) {
        bindText(statement, 1, entity.getDayDate());
        bindText(statement, 2, entity.getDayName());
        // The converters turn the lesson lists into JSON text, and a null result is stored as
        // NULL.
        bindText(statement, 3, lessonsConverter.toJson(entity.getLessons()));
        bindText(statement, 4, extraLessonsConverter.toJson(entity.getExtraLessons()));
      }
    };
    this.deleteAdapter = new SharedSQLiteStatement(database) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM schedule";
      }
    };
  }

  /**
   * Maps a null value to SQL NULL and any other value to text.
   */
  private static void bindText(final SupportSQLiteStatement statement, final int index, final String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  /**
   * Returns an empty list because this DAO lists no required converters.
   */
  public static List getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(final List<ScheduleDbModel> days) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // One transaction covers all days, so a failure on any row rolls back the whole batch.
      insertAdapter.insert(days);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<ScheduleDbModel> getAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM schedule", 0);
    // Fails at once if called inside a suspending transaction, and the statement is released even
    // when the read throws.
    database.assertNotSuspendingTransaction();
    try {
      return query(_statement);
    } finally {
      _statement.release();
    }
  }

  @Override
  public Single<List<ScheduleDbModel>> observeAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM schedule", 0);
    // RxRoom runs the callable on each subscription, and the shared statement goes back to the
    // pool only when the callable is garbage collected.
    return RxRoom.createSingle(new Callable<List<ScheduleDbModel>>() {
      @Override
      public List<ScheduleDbModel> call() {
        return query(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  private List<ScheduleDbModel> query(final RoomSQLiteQuery statement) {
    final Cursor _cursor = DBUtil.query(database, statement, false, null);
    try {
      // Indexes are looked up by name, so the column order doesn't matter, but a missing column
      // throws.
      final int _cursorIndexOfDayDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dayDate");
      final int _cursorIndexOfDayName = CursorUtil.getColumnIndexOrThrow(_cursor, "dayName");
      final int _cursorIndexOfLessons = CursorUtil.getColumnIndexOrThrow(_cursor, "lessons");
      final int _cursorIndexOfExtraLessons = CursorUtil.getColumnIndexOrThrow(_cursor, "extraLessons");
      final List<ScheduleDbModel> _result = new ArrayList<ScheduleDbModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // NULL lesson columns are passed to the converters as null, and a NULL dayName stays null.
        _result.add(new ScheduleDbModel(_cursor.getString(_cursorIndexOfDayDate),
            _cursor.isNull(_cursorIndexOfDayName) ? null : _cursor.getString(_cursorIndexOfDayName),
            lessonsConverter.fromJson(_cursor.isNull(_cursorIndexOfLessons) ? null : _cursor.getString(_cursorIndexOfLessons)),
            extraLessonsConverter.fromJson(_cursor.isNull(_cursorIndexOfExtraLessons) ? null : _cursor.getString(_cursorIndexOfExtraLessons))));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public void clear() {
    database.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, even when the delete
    // fails.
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
