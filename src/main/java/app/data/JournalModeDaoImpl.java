/*
 * Keeps JournalModeDbModel rows in the journalModes table, each with a name, an id and a
 * department number. Inserts and deletes reuse statements compiled once in the constructor. Each
 * of them runs in its own transaction, which commits only when the statement completes. observeAll
 * returns an RxJava Single that reads the whole table on each subscription.
 */
package app.data;

import android.database.Cursor;

import model.JournalModeDbModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class JournalModeDaoImpl implements JournalModeDao {
    public final androidx.room.RoomDatabase database;

    public final androidx.room.EntityInsertionAdapter insertAdapter;

    public final androidx.room.SharedSQLiteStatement deleteStatement;

    public JournalModeDaoImpl(final androidx.room.RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new androidx.room.EntityInsertionAdapter(__db) {
            public String createQuery() {
                // Replaces any existing row that conflicts on a primary key or unique constraint
                // instead of failing.
                return "INSERT OR REPLACE INTO `journalModes` (`name`,`id`,`departmentId`) VALUES (?,?,?)";
            }

            @Override
            public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final Object entity) {
                // Casts to the typed overload; an entity of any other type throws
                // ClassCastException.
                bind(statement, (JournalModeDbModel) entity);
            }

            public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement,
                    final JournalModeDbModel entity) {
                // name and id bind at 1 and 2 as NULL when absent; departmentId at 3 is a
                // primitive and is always bound as a number, matching the column list order.
                if (entity.getName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getName());
                }
                if (entity.getId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getId());
                }
                statement.bindLong(3, entity.getDepartmentId());
            }
        };
        this.deleteStatement = new androidx.room.SharedSQLiteStatement(__db) {
            public String createQuery() {
                final String _query = "DELETE FROM journalModes";
                return _query;
            }
        };
    }

    // Always an empty list.
    public static List requiredTypes() {
        return Collections.emptyList();
    }

    @Override
    public void insert(final List<JournalModeDbModel> journals) {
        // Rejects the call when it is made from inside a suspending Room transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        // The whole list is written in one transaction: either every mode is stored or, if any
        // insert throws, none are.
        try {
            insertAdapter.insert(journals);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public io.reactivex.Single observeAll() {
        final String _sql = "SELECT * FROM journalModes";
        final androidx.room.RoomSQLiteQuery _statement = 
        androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
        // The callable runs on each subscription; the list it returns is never null, so an empty
        // table emits an empty list.
        return androidx.room.RxRoom.createSingle(new Callable<List<JournalModeDbModel>>() {
            public List<JournalModeDbModel> call() throws Exception {
                final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
                try {
                    // A column missing from the result throws here, before any row is mapped.
                    final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfDepartmentId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "departmentId");
                    final List<JournalModeDbModel> _result = new ArrayList<JournalModeDbModel>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final JournalModeDbModel _item;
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
                        // departmentId is read as a primitive with no null check, unlike name and
                        // id.
                        _tmpDepartmentId = _cursor.getInt(_cursorIndexOfDepartmentId);
                        _item = new JournalModeDbModel(_tmpName, _tmpId, _tmpDepartmentId);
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
        // Acquired before the transaction and released in finally after it ends; the count of
        // deleted rows is ignored.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = deleteStatement.acquire();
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
