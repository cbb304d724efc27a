/*
 * Persists JournalLessonsDbModel records in the journals_lessons table and looks them up by key
 * and period. Besides plain strings, each record carries a nullable Boolean stored as an integer
 * and three list fields. The two converter instances turn those lists into strings on write and
 * back into lists on read, and the bind code and the row mapping must use the same converter
 * method for each column. insert writes one record per transaction, getByKeyAndPeriod returns an
 * RxJava Single that runs a filtered SELECT when subscribed, and clear deletes every row in one
 * transaction.
 */
package app.data;

import android.database.Cursor;

import app.converters.LessonInfoConverter;
import app.converters.JournalLessonPlanListConverter;
import model.JournalLessonsDbModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class JournalLessonDao implements JournalDao {
    public final androidx.room.RoomDatabase database;

    /**
     * Reusable INSERT OR REPLACE statement; a record that clashes with an existing row on a
     * primary key or unique constraint overwrites that row.
     */
    public final androidx.room.EntityInsertionAdapter insertAdapter;

    /**
     * Serializes planLessons for column 4 and parses it back; both the insert and the query paths
     * use this one instance.
     */
    public final JournalLessonPlanListConverter planConverter = new JournalLessonPlanListConverter();

    /**
     * Handles two columns with different method pairs: toJsonStrings and fromJsonStrings for
     * nextLessons, and toJsonLessonInfo and fromJsonLessonInfo for lessons. Swapping the pairs
     * would write one format and read it back with the other.
     */
    public final LessonInfoConverter lessonsConverter = new LessonInfoConverter();

    public final androidx.room.SharedSQLiteStatement deleteStatement;

    public JournalLessonDao(final androidx.room.RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new androidx.room.EntityInsertionAdapter(__db) {
            public String createQuery() {
                return "INSERT OR REPLACE INTO `journals_lessons` (`key`,`period`,`isHasPlan`,`planLessons`,`nextLessons`,`lessonID`,`lessonName`,`groupID`,`groupName`,`groupNameShort`,`lessons`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final Object entity) {
                // Bridges the untyped callback to the typed overload; an entity of any other type
                // fails here with ClassCastException.
                bind(statement, (JournalLessonsDbModel) entity);
            }

            public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement,
                    final JournalLessonsDbModel entity) {
                // Indexes follow the eleven-column order of the insert query, from key at 1 to
                // lessons at 11.
                if (entity.getKey() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getKey());
                }
                if (entity.getPeriod() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getPeriod());
                }
                final Integer _tmp;
                // Maps the nullable Boolean to three states: null binds NULL, true binds 1 and
                // false binds 0, so an unknown plan state survives a round trip.
                _tmp = entity.isHasPlan() == null ? null : (entity.isHasPlan() ? 1 : 0);
                if (_tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, _tmp);
                }
                final String _tmp_1;
                // A null result from the converter binds NULL rather than an empty string; the
                // same rule applies to columns 5 and 11.
                _tmp_1 = planConverter.toJson(entity.getPlanLessons());
                if (_tmp_1 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmp_1);
                }
                final String _tmp_2;
                _tmp_2 = lessonsConverter.toJsonStrings(entity.getNextLessons());
                if (_tmp_2 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, _tmp_2);
                }
                if (entity.getLessonID() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getLessonID());
                }
                if (entity.getLessonName() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getLessonName());
                }
                if (entity.getGroupID() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getGroupID());
                }
                if (entity.getGroupName() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getGroupName());
                }
                if (entity.getGroupNameShort() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getGroupNameShort());
                }
                final String _tmp_3;
                _tmp_3 = lessonsConverter.toJsonLessonInfo(entity.getLessons());
                if (_tmp_3 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, _tmp_3);
                }
            }
        };
        this.deleteStatement = new androidx.room.SharedSQLiteStatement(__db) {
            public String createQuery() {
                final String _query = "DELETE FROM journals_lessons";
                return _query;
            }
        };
    }

    // Always an empty list.
    public static List requiredTypes() {
        return Collections.emptyList();
    }

    @Override
    public void insert(final JournalLessonsDbModel journal) {
        // Rejects the call when it is made from inside a suspending Room transaction.
        database.assertNotSuspendingTransaction();
        // A single record goes in its own transaction; if the insert throws, endTransaction rolls
        // back because setTransactionSuccessful was skipped.
        database.beginTransaction();
        try {
            insertAdapter.insert(journal);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public io.reactivex.Single getByKeyAndPeriod(final String key, final String period
    ) {
        // Arguments are bound now, when the method is called, not when the Single is subscribed.
        final String _sql = "SELECT * FROM journals_lessons WHERE key = ? AND period = ?";
        final androidx.room.RoomSQLiteQuery _statement = 
        androidx.room.RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null key binds SQL NULL, and key = NULL is never true in SQL, so such a call yields an
        // empty list rather than the rows whose key is NULL; the same holds for period.
        if (key == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, key);
        }
        _argIndex = 2;
        if (period == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, period);
        }
        // Each subscription reruns the query with the arguments already bound, and the result is a
        // list, possibly empty, never null.
        return androidx.room.RxRoom.createSingle(new Callable<List<JournalLessonsDbModel>>() {
            public List<JournalLessonsDbModel> call() throws Exception {
                // Reads on the subscribing thread with no cancellation signal; the cursor is
                // closed in finally even if mapping throws.
                final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
                try {
                    // Column indexes are resolved by name once per query; a missing column throws
                    // before any row is mapped.
                    final int _cursorIndexOfKey = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "key");
                    final int _cursorIndexOfPeriod = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "period");
                    final int _cursorIndexOfHasPlan = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isHasPlan");
                    final int _cursorIndexOfPlanLessons = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "planLessons");
                    final int _cursorIndexOfNextLessons = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "nextLessons");
                    final int _cursorIndexOfLessonId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lessonID");
                    final int _cursorIndexOfLessonName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lessonName");
                    final int _cursorIndexOfGroupId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "groupID");
                    final int _cursorIndexOfGroupName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
                    final int _cursorIndexOfGroupNameShort = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "groupNameShort");
                    final int _cursorIndexOfLessons = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lessons");
                    // Presized to the number of matching rows.
                    final List<JournalLessonsDbModel> _result = new ArrayList<JournalLessonsDbModel>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final JournalLessonsDbModel _item;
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
                        final Boolean _tmpHasPlan;
                        final Integer _tmp;
                        // Reads the flag back into the same three states: NULL gives null, 0 gives
                        // false and any other value gives true, so a stored 2 also reads as true.
                        if (_cursor.isNull(_cursorIndexOfHasPlan)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfHasPlan);
                        }
                        _tmpHasPlan = _tmp == null ? null : _tmp != 0;
                        final List _tmpPlanLessons;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfPlanLessons)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfPlanLessons);
                        }
                        // The converter receives null when the column is NULL, so the value it
                        // returns for that case is what the model holds.
                        _tmpPlanLessons = planConverter.fromJson(_tmp_1);
                        final List _tmpNextLessons;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfNextLessons)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfNextLessons);
                        }
                        // Must stay paired with toJsonStrings, which binds column 5.
                        _tmpNextLessons = lessonsConverter.fromJsonStrings(_tmp_2);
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
                        final List _tmpLessons;
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfLessons)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfLessons);
                        }
                        // Must stay paired with toJsonLessonInfo, which binds column 11.
                        _tmpLessons = lessonsConverter.fromJsonLessonInfo(_tmp_3);
                        // Constructor arguments mirror the column order, with the converted lists
                        // in positions 4, 5 and 11.
                        _item = new JournalLessonsDbModel(_tmpKey, _tmpPeriod, _tmpHasPlan, _tmpPlanLessons, _tmpNextLessons, _tmpLessonId, _tmpLessonName, _tmpGroupId, _tmpGroupName, _tmpGroupNameShort, _tmpLessons);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            public void finalize() {
                // Returns the pooled two-argument query only when this callable is finalized.
                _statement.release();
            }
        });
    }

    @Override
    public void clear() {
        database.assertNotSuspendingTransaction();
        // The shared delete statement is acquired before the transaction and released in finally,
        // after the transaction ends.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = deleteStatement.acquire();
        database.beginTransaction();
        try {
            // Deletes every row regardless of key or period; the count of deleted rows is
            // discarded.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteStatement.release(_stmt);
        }
    }
}
