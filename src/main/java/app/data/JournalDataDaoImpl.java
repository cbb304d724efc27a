/*
 * Stores and reads journal data rows in the journals_data SQLite table through Room, mapping each
 * JournalDataDbModel to eleven columns. Plain string fields are bound as they are. The students,
 * lessons and extra-info lists are turned into strings by the shared MultiListConverter on write
 * and parsed back by the same converter on read. The constructor prepares an insert-or-replace
 * adapter and a reusable delete-all statement for the given database. insert and clear run them
 * inside a transaction, and query returns a Single that reads matching rows only when subscribed.
 * The insert SQL's column order, the bind indices and the reader's column lookups must stay in
 * step.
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
import app.converters.MultiListConverter;
import app.db.model.JournalDataDbModel;
import app.db.model.Mark;
import app.db.model.StudentDbModel;
import app.db.model.JournalExtrasDbModel;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class JournalDataDaoImpl implements ReportDao {
  // Database that every statement here runs against, and the owner of the transactions opened by
  // insert and clear.
  public final RoomDatabase __db;

  // Compiles its SQL from createQuery when first used; bind fills the eleven placeholders from one
  // model.
  public final EntityInsertionAdapter<JournalDataDbModel> __insertionAdapterOfJournalDataDbModel;

  // One converter instance shared by the insert binder and the query reader, so both sides use the
  // same string form for the three list columns.
  public final MultiListConverter __converters = new MultiListConverter();

  // Delete-all statement reused across clear calls through acquire and release.
  public final SharedSQLiteStatement __preparedStmtOfClear;

  public JournalDataDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfJournalDataDbModel = new EntityInsertionAdapter<JournalDataDbModel>(__db) {
      @Override
      public String createQuery() {
        // A row that clashes with a stored one on a primary or unique key replaces it instead of
        // failing the constraint, so writing the same journal again overwrites it.
        return "INSERT OR REPLACE INTO `journals_data` (`key`,`period`,`className`,`lessonId`,`lessonName`,`groupId`,`groupName`,`groupNameShort`,`students`,`lessons`,`extraInfo`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 11 in the column order of the SQL above. Each null field is
      // written with bindNull, because bindString on Android rejects a null value.
      @Override
      public void bind(SupportSQLiteStatement stmt, JournalDataDbModel value) {
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        if (value.getPeriod() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPeriod());
        }
        if (value.getClassName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getClassName());
        }
        if (value.getLessonId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLessonId());
        }
        if (value.getLessonName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLessonName());
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGroupId());
        }
        if (value.getGroupName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGroupName());
        }
        if (value.getGroupNameShort() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGroupNameShort());
        }
        // The three list fields are converted to strings first, and a null result from the
        // converter is stored as NULL.
        final String _tmp = __converters.journalStudentsToJson(value.getStudents());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        final String _tmp_1 = __converters.journalLessonsToJson(value.getLessons());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        final String _tmp_2 = __converters.journalExtrasToJson(value.getExtraInfo());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_2);
        }
      }
    };
    // A DELETE with no WHERE clause removes every row in journals_data; the statement is compiled
    // once and shared between calls.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM journals_data";
        return _query;
      }
    };
  }

  // Reports no converters that the database builder has to supply; the converter used here is
  // created directly as a field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Binds both arguments now but runs the select only when the returned Single is subscribed,
  // returning every row whose key and period equal them. A null argument is bound as NULL, and
  // because key = NULL is never true in SQL, it yields an empty list rather than matching rows
  // with null keys.
  @Override
  public Single<List<JournalDataDbModel>> query(final String journalKey,
      final String period) {
    final String _sql = "SELECT * FROM journals_data WHERE key = ? AND period = ?";
    // Takes a pooled query object sized for two arguments; it goes back to the pool in finalize
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (journalKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, journalKey);
    }
    _argIndex = 2;
    if (period == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, period);
    }
    // The Single runs this callable on each subscription, so subscribing twice queries the table
    // twice with the same bound arguments.
    return RxRoom.createSingle(new Callable<List<JournalDataDbModel>>() {
      @Override
      public List<JournalDataDbModel> call() {
        // false means the cursor is not first copied into memory; null means no cancellation
        // signal is attached.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run. A missing column throws instead
          // of reading the wrong field.
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
          final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "className");
          final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
          final int _cursorIndexOfLessonName = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonName");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
          final int _cursorIndexOfGroupNameShort = CursorUtil.getColumnIndexOrThrow(_cursor, "groupNameShort");
          final int _cursorIndexOfStudents = CursorUtil.getColumnIndexOrThrow(_cursor, "students");
          final int _cursorIndexOfLessons = CursorUtil.getColumnIndexOrThrow(_cursor, "lessons");
          final int _cursorIndexOfExtraInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "extraInfo");
          // The cursor count presizes the list. For zero matching rows the loop is skipped and an
          // empty list is returned.
          final List<JournalDataDbModel> _result = new ArrayList<JournalDataDbModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final JournalDataDbModel _item;
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            final String _tmpPeriod;
            if (_cursor.isNull(_cursorIndexOfPeriod)) {
              _tmpPeriod = null;
            } else {
              _tmpPeriod = _cursor.getString(_cursorIndexOfPeriod);
            }
            final String _tmpClassName;
            if (_cursor.isNull(_cursorIndexOfClassName)) {
              _tmpClassName = null;
            } else {
              _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
            }
            final String _tmpLessonId;
            if (_cursor.isNull(_cursorIndexOfLessonId)) {
              _tmpLessonId = null;
            } else {
              _tmpLessonId = _cursor.getString(_cursorIndexOfLessonId);
            }
            final String _tmpLessonName;
            if (_cursor.isNull(_cursorIndexOfLessonName)) {
              _tmpLessonName = null;
            } else {
              _tmpLessonName = _cursor.getString(_cursorIndexOfLessonName);
            }
            final String _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            final String _tmpGroupName;
            if (_cursor.isNull(_cursorIndexOfGroupName)) {
              _tmpGroupName = null;
            } else {
              _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            }
            final String _tmpGroupNameShort;
            if (_cursor.isNull(_cursorIndexOfGroupNameShort)) {
              _tmpGroupNameShort = null;
            } else {
              _tmpGroupNameShort = _cursor.getString(_cursorIndexOfGroupNameShort);
            }
            // List columns are read as text, or as null when the column is NULL, and passed to the
            // converter, whose result becomes the model's list.
            final List<StudentDbModel> _tmpStudents;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStudents)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStudents);
            }
            _tmpStudents = __converters.journalStudentsFromJson(_tmp);
            final List<Mark> _tmpLessons;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLessons)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfLessons);
            }
            _tmpLessons = __converters.journalLessonsFromJson(_tmp_1);
            final List<JournalExtrasDbModel> _tmpExtraInfo;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfExtraInfo)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfExtraInfo);
            }
            _tmpExtraInfo = __converters.journalExtrasFromJson(_tmp_2);
            // Arguments are passed in the same order as the columns of the insert statement.
            _item = new JournalDataDbModel(_tmpKey,_tmpPeriod,_tmpClassName,_tmpLessonId,_tmpLessonName,_tmpGroupId,_tmpGroupName,_tmpGroupNameShort,_tmpStudents,_tmpLessons,_tmpExtraInfo);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or a converter throws.
          _cursor.close();
        }
      }

      // Returns the pooled query only when this callable is garbage-collected, so the bound
      // statement stays usable for repeated subscriptions.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Writes one journal row in its own transaction. Room's beginTransaction also refuses to run on
  // the main thread unless the database allows main-thread queries.
  @Override
  public void insert(final JournalDataDbModel journal) {
    // Room check that this blocking method is not called from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfJournalDataDbModel.insert(journal);
      // Reached only when the insert did not throw; without this call endTransaction rolls the
      // insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties journals_data in one transaction using the shared delete statement.
  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally, so the compiled statement returns
    // to the shared slot even if the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }
}
