/*
 * Stores per-lesson mark summaries in the lessonMarks table and reads them back filtered by
 * studentId and periodDays. Each LessonMarks carries strings, a nullable integer and a list of
 * marks. The shared MarkListConverter writes that list as one string column and parses it back on
 * read. insert writes a whole list in one transaction, observeMarks returns an RxJava Single that
 * reruns its filtered SELECT on every subscription, and clear empties the table.
 */
package app.data;

import android.database.Cursor;

import app.converters.MarkListConverter;
import app.db.model.LessonMarks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class LessonMarkDaoImpl implements LessonMarkDao {
    public final androidx.room.RoomDatabase database;

    /**
     * Reusable INSERT OR REPLACE statement; a row that conflicts on a primary key or unique
     * constraint replaces the stored one.
     */
    public final androidx.room.EntityInsertionAdapter insertAdapter;

    /**
     * One converter instance serves both the bind step and the row mapping, so what toJson writes
     * to column 6 is what fromJson reads back.
     */
    public final MarkListConverter marksConverter = new MarkListConverter();

    public final androidx.room.SharedSQLiteStatement deleteStatement;

    public LessonMarkDaoImpl(final androidx.room.RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new androidx.room.EntityInsertionAdapter(__db) {
            public String createQuery() {
                return "INSERT OR REPLACE INTO `lessonMarks` (`studentId`,`name`,`periodDays`,`average`,`averageConvert`,`marks`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final Object entity) {
                // Casts to the typed overload; any other entity type throws ClassCastException.
                bind(statement, (LessonMarks) entity);
            }

            public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement,
                    final LessonMarks entity) {
                // Indexes 1 to 6 follow the column list of the insert query; studentId and
                // periodDays are the values that observeMarks later filters on.
                if (entity.getStudentId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getStudentId());
                }
                if (entity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getName());
                }
                if (entity.getPeriodDays() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getPeriodDays());
                }
                // average is kept as text, while averageConvert at 5 is a nullable integer that is
                // unboxed only after its null check.
                if (entity.getAverage() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getAverage());
                }
                if (entity.getAverageConvert() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, entity.getAverageConvert());
                }
                final String _tmp;
                // A null converter result binds NULL rather than an empty string.
                _tmp = marksConverter.toJson(entity.getMarks());
                if (_tmp == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, _tmp);
                }
            }
        };
        this.deleteStatement = new androidx.room.SharedSQLiteStatement(__db) {
            public String createQuery() {
                final String _query = "DELETE FROM lessonMarks";
                return _query;
            }
        };
    }

    // Always an empty list.
    public static List requiredTypes() {
        return Collections.emptyList();
    }

    @Override
    public void insert(final List<LessonMarks> marks) {
        // Rejects the call when it is made from inside a suspending Room transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // All marks go in under one transaction: if any insert throws, endTransaction rolls
            // back every row of this call.
            insertAdapter.insert(marks);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public io.reactivex.Single observeMarks(final String studentId, final String periodDays) {
        // Both filters must match exactly; the pooled query holds two arguments, bound right here
        // when the method is called.
        final String _sql = "SELECT * FROM lessonMarks WHERE studentId = ? AND periodDays = ?";
        final androidx.room.RoomSQLiteQuery _statement = 
        androidx.room.RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null studentId or periodDays binds NULL, which equals nothing in SQL, so the query
        // then returns an empty list.
        if (studentId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, studentId);
        }
        _argIndex = 2;
        if (periodDays == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, periodDays);
        }
        return androidx.room.RxRoom.createSingle(new Callable<List<LessonMarks>>() {
            public List<LessonMarks> call() throws Exception {
                // Runs on each subscription against the current table contents, with no
                // cancellation signal.
                final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
                try {
                    // Column indexes are resolved by name once; a missing column throws before any
                    // row is read.
                    final int _cursorIndexOfStudentId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "studentId");
                    final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfPeriodDays = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "periodDays");
                    final int _cursorIndexOfAverage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "average");
                    final int _cursorIndexOfAverageConvert = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "averageConvert");
                    final int _cursorIndexOfMarks = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "marks");
                    // Presized to the number of matching rows; no match gives an empty list, never
                    // null.
                    final List<LessonMarks> _result = new ArrayList<LessonMarks>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final LessonMarks _item;
                        final String _tmpStudentId;
                        if (_cursor.isNull(_cursorIndexOfStudentId)) {
                            _tmpStudentId = null;
                        } else {
                            _tmpStudentId = _cursor.getString(_cursorIndexOfStudentId);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpPeriodDays;
                        if (_cursor.isNull(_cursorIndexOfPeriodDays)) {
                            _tmpPeriodDays = null;
                        } else {
                            _tmpPeriodDays = _cursor.getString(_cursorIndexOfPeriodDays);
                        }
                        final String _tmpAverage;
                        if (_cursor.isNull(_cursorIndexOfAverage)) {
                            _tmpAverage = null;
                        } else {
                            _tmpAverage = _cursor.getString(_cursorIndexOfAverage);
                        }
                        final Integer _tmpAverageConvert;
                        // NULL becomes null rather than 0, so a missing converted average stays
                        // distinct from a zero one.
                        if (_cursor.isNull(_cursorIndexOfAverageConvert)) {
                            _tmpAverageConvert = null;
                        } else {
                            _tmpAverageConvert = _cursor.getInt(_cursorIndexOfAverageConvert);
                        }
                        final List _tmpMarks;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfMarks)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfMarks);
                        }
                        // fromJson receives null when the column is NULL.
                        _tmpMarks = marksConverter.fromJson(_tmp);
                        // Constructor arguments follow the column order, with the parsed marks
                        // list last.
                        _item = new LessonMarks(_tmpStudentId, _tmpName, _tmpPeriodDays, _tmpAverage, _tmpAverageConvert, _tmpMarks);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed in finally so a failed mapping still releases the cursor.
                    _cursor.close();
                }
            }

            public void finalize() {
                // Returns the pooled query only when this callable is finalized.
                _statement.release();
            }
        });
    }

    @Override
    public void clear() {
        database.assertNotSuspendingTransaction();
        // The shared delete statement is acquired before the transaction and released in finally
        // after it ends.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = deleteStatement.acquire();
        database.beginTransaction();
        try {
            // Deletes every row for all students and periods; the count of deleted rows is
            // discarded.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteStatement.release(_stmt);
        }
    }
}
