/*
 * Stores and reads rows of the period table in a RoomDatabase. Each PeriodDbModel maps to five
 * columns: name and fullName as text, start and end as longs through DateConverter, and the weeks
 * list as text through WeekListConverter. insert and the two reads apply these conversions in
 * opposite directions, so values read back match what was written only if each converter pair
 * undoes itself. insert and clear run at once inside a transaction, while getAll and getByName
 * return RxJava Singles whose query runs only when subscribed.
 */
package app.data;

import android.database.Cursor;

import app.converters.DateConverter;
import app.converters.WeekListConverter;
import app.db.model.PeriodDbModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class PeriodDaoImpl implements PeriodDao {

    private final RoomDatabase database;

    /**
     * Used by insert; one compiled INSERT OR REPLACE that is bound and executed once per model in
     * the list.
     */
    private final EntityInsertionAdapter insertionAdapter;

    /**
     * Converts start and end to longs on write and back to Date on read.
     */
    private final DateConverter dateConverter = new DateConverter();

    /**
     * Converts the weeks list to a single text value on write and parses it back on read.
     */
    private final WeekListConverter listConverter = new WeekListConverter();

    private final SharedSQLiteStatement clearStatement;

    /**
     * Sets up the insert and delete statements once, against the given database, for every later
     * call on this DAO.
     */
    @SuppressWarnings("unchecked")
    public PeriodDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<PeriodDbModel>(database) {
            @Override
            public String createQuery() {
                // If the table's key or a unique column clashes with a stored row, SQLite deletes
                // that row and inserts the new one instead of failing.
                return "INSERT OR REPLACE INTO `period` (`name`,`fullName`,`start`,`end`,`weeks`) VALUES (?,?,?,?,?)";
            }

            // Placeholder positions 1 to 5 follow the column list of the INSERT, so reordering one
            // requires reordering the other.
            @Override
            public void bind(SupportSQLiteStatement stmt, PeriodDbModel value) {
                // A null name is stored as SQL NULL rather than skipped, because each placeholder
                // must get either a value or NULL.
                if (value.getName() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getName());
                }
                if (value.getFullName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getFullName());
                }
                final Long _tmp;
                // The converted long, not the Date, is stored; a null result binds NULL to column
                // 3.
                _tmp = dateConverter.dateToLong(value.getStart());
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, _tmp);
                }
                final Long _tmp_1;
                _tmp_1 = dateConverter.dateToLong(value.getEnd());
                if (_tmp_1 == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, _tmp_1);
                }
                final String _tmp_2;
                // Weeks is stored as the one string toJson returns; getAll and getByName rebuild
                // the list with fromJson.
                _tmp_2 = listConverter.toJson(value.getWeeks());
                if (_tmp_2 == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp_2);
                }
            }
        };
        this.clearStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM period";
            }
        };
    }

    public static List getEmptyList() {
        return Collections.emptyList();
    }

    /**
     * Writes the whole list in one transaction: if any row fails, endTransaction runs without the
     * success mark and none of the rows stay; an empty list commits nothing.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void insert(final List periods) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Binds and executes the shared INSERT once per element, in list order, so a later
            // element with a clashing key replaces an earlier one.
            insertionAdapter.insert(periods);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Nothing is read until subscription; each subscriber reruns the SELECT on the same query
     * object and gets a fresh list, empty when the table is.
     */
    @Override
    public io.reactivex.Single getAll() {
        final String _sql = "SELECT * FROM period";
        // Acquired here rather than inside call, so one query object serves every subscription of
        // the returned Single.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createSingle(new Callable<List<PeriodDbModel>>() {
            @Override
            public List<PeriodDbModel> call() throws Exception {
                // Each run opens its own cursor, closed in the finally block; the query object is
                // not released here because later subscriptions reuse it.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column positions are looked up by name once per run, so the column order of
                    // SELECT * does not matter; a missing column throws.
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
                    final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
                    final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
                    final int _cursorIndexOfWeeks = CursorUtil.getColumnIndexOrThrow(_cursor, "weeks");
                    final List<PeriodDbModel> _result = new ArrayList<PeriodDbModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final PeriodDbModel _item;
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpFullName;
                        if (_cursor.isNull(_cursorIndexOfFullName)) {
                            _tmpFullName = null;
                        } else {
                            _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
                        }
                        final Date _tmpStart;
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfStart)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfStart);
                        }
                        // A NULL start reaches longToDate as null; the Date comes from the
                        // converter, not straight from the column.
                        _tmpStart = dateConverter.longToDate(_tmp);
                        final Date _tmpEnd;
                        final Long _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfEnd)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(_cursorIndexOfEnd);
                        }
                        _tmpEnd = dateConverter.longToDate(_tmp_1);
                        final List _tmpWeeks;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfWeeks)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfWeeks);
                        }
                        // The stored weeks text, or null for a NULL column, is handed to fromJson
                        // to rebuild the list.
                        _tmpWeeks = listConverter.fromJson(_tmp_2);
                        // Arguments go in the order name, fullName, start, end, weeks, which must
                        // match the PeriodDbModel constructor.
                        _item = new PeriodDbModel(_tmpName,_tmpFullName,_tmpStart,_tmpEnd,_tmpWeeks);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Releases the query once this callable is collected.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Emits the first period whose name equals the argument, or ends in an error when none
     * matches.
     */
    @Override
    public io.reactivex.Single getByName(final String name) {
        final String _sql = "SELECT * FROM period WHERE name = ?";
        // One placeholder, bound right away; the bound name stays with the query object for every
        // subscription of the Single.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null name binds NULL, and since name = NULL is never true in SQL, such a Single always
        // ends in EmptyResultSetException.
        if (name == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, name);
        }
        return RxRoom.createSingle(new Callable<PeriodDbModel>() {
            @Override
            public PeriodDbModel call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
                    final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
                    final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
                    final int _cursorIndexOfWeeks = CursorUtil.getColumnIndexOrThrow(_cursor, "weeks");
                    final PeriodDbModel _result;
                    // Only the first row is read; if several rows share the name, the rest are
                    // ignored.
                    if (_cursor.moveToFirst()) {
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpFullName;
                        if (_cursor.isNull(_cursorIndexOfFullName)) {
                            _tmpFullName = null;
                        } else {
                            _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
                        }
                        final Date _tmpStart;
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfStart)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfStart);
                        }
                        _tmpStart = dateConverter.longToDate(_tmp);
                        final Date _tmpEnd;
                        final Long _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfEnd)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(_cursorIndexOfEnd);
                        }
                        _tmpEnd = dateConverter.longToDate(_tmp_1);
                        final List _tmpWeeks;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfWeeks)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfWeeks);
                        }
                        _tmpWeeks = listConverter.fromJson(_tmp_2);
                        _result = new PeriodDbModel(_tmpName,_tmpFullName,_tmpStart,_tmpEnd,_tmpWeeks);
                    } else {
                        _result = null;
                    }
                    // A missing row becomes EmptyResultSetException instead of a null value, since
                    // an RxJava Single cannot emit null; the message carries the SQL text.
                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Releases the query once this callable is collected.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Empties the period table in one transaction; if the DELETE throws, the rollback leaves every
     * row in place and the statement is still released.
     */
    @Override
    public void clear() {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = clearStatement.acquire();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            clearStatement.release(_stmt);
        }
    }
}
