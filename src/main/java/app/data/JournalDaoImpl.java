/*
 * Stores JournalDbModel rows in the journals table of a Room database and reads them back. The
 * constructor builds two reusable statements over the shared database. One is an insert adapter
 * that maps each model's seven fields to positional parameters, and the other is a delete
 * statement that empties the table. insert and clear each run their statement inside a transaction
 * that commits only after the statement succeeds. observeAll returns an RxJava Single that runs
 * SELECT * when subscribed and maps every cursor row back to a JournalDbModel.
 */
package app.data;

import android.database.Cursor;

import app.db.model.JournalDbModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class JournalDaoImpl implements JournalDao2 {
    /**
     * Database that both statements and every query run against; each transaction below is opened
     * on it.
     */
    public final androidx.room.RoomDatabase database;

    /**
     * Compiled INSERT OR REPLACE statement reused across calls; a row that clashes with an
     * existing row on a primary key or unique constraint replaces it instead of failing.
     */
    public final androidx.room.EntityInsertionAdapter insertAdapter;

    public final androidx.room.SharedSQLiteStatement deleteStatement;

    public JournalDaoImpl(final androidx.room.RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new androidx.room.EntityInsertionAdapter(__db) {
            public String createQuery() {
                return "INSERT OR REPLACE INTO `journals` (`departmentId`,`modeId`,`groupId`,`key`,`name`,`lesson`,`groupName`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final Object entity) {
                // Bridges the untyped callback to the typed overload below; an entity that is not
                // a JournalDbModel fails here with ClassCastException.
                bind(statement, (JournalDbModel) entity);
            }

            public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement,
                    final JournalDbModel entity) {
                // Parameter indexes are 1-based and follow the column order in the query above, so
                // departmentId is 1 and groupName is 7; reordering either side means changing the
                // other. departmentId is a primitive and is bound without a null check, while each
                // string field binds SQL NULL when absent.
                statement.bindLong(1, entity.getDepartmentId());
                if (entity.getModeId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getModeId());
                }
                if (entity.getGroupId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getGroupId());
                }
                if (entity.getKey() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getKey());
                }
                if (entity.getName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getName());
                }
                if (entity.getLesson() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getLesson());
                }
                if (entity.getGroupName() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getGroupName());
                }
            }
        };
        this.deleteStatement = new androidx.room.SharedSQLiteStatement(__db) {
            public String createQuery() {
                final String _query = "DELETE FROM journals";
                return _query;
            }
        };
    }

    // Always an empty list.
    public static List requiredTypes() {
        return Collections.emptyList();
    }

    @Override
    public void insert(final List<JournalDbModel> journals) {
        // Rejects the call when it is made from inside a suspending Room transaction, before any
        // transaction is opened here.
        database.assertNotSuspendingTransaction();
        // Every row of the list goes into one transaction, so a failure partway leaves the table
        // as it was; an empty list commits with no change.
        database.beginTransaction();
        try {
            insertAdapter.insert(journals);
            database.setTransactionSuccessful();
        } finally {
            // Commits only if setTransactionSuccessful ran; after an exception it rolls back and
            // the exception still propagates to the caller.
            database.endTransaction();
        }
    }

    @Override
    public io.reactivex.Single observeAll() {
        final String _sql = "SELECT * FROM journals";
        // The pooled query takes no arguments; it is acquired once per observeAll call and shared
        // by every subscription of the returned Single.
        final androidx.room.RoomSQLiteQuery _statement = 
        androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
        return androidx.room.RxRoom.createSingle(new Callable<List<JournalDbModel>>() {
            public List<JournalDbModel> call() throws Exception {
                // Runs each time the Single is subscribed, so a subscriber sees the table as it is
                // at that moment, not as it was when observeAll was called; no cancellation signal
                // is passed.
                final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
                try {
                    // Column positions are looked up by name once per query; a missing column
                    // throws before any row is read.
                    final int _cursorIndexOfDepartmentId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "departmentId");
                    final int _cursorIndexOfModeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "modeId");
                    final int _cursorIndexOfGroupId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
                    final int _cursorIndexOfKey = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "key");
                    final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfLesson = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lesson");
                    final int _cursorIndexOfGroupName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
                    // Presized to the row count; an empty table yields an empty list, because the
                    // returned list is never null.
                    final List<JournalDbModel> _result = new ArrayList<JournalDbModel>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final JournalDbModel _item;
                        final int _tmpDepartmentId;
                        // Read without a null check because the model takes a primitive int.
                        _tmpDepartmentId = _cursor.getInt(_cursorIndexOfDepartmentId);
                        final String _tmpModeId;
                        if (_cursor.isNull(_cursorIndexOfModeId)) {
                            _tmpModeId = null;
                        } else {
                            _tmpModeId = _cursor.getString(_cursorIndexOfModeId);
                        }
                        final String _tmpGroupId;
                        if (_cursor.isNull(_cursorIndexOfGroupId)) {
                            _tmpGroupId = null;
                        } else {
                            _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
                        }
                        final String _tmpKey;
                        if (_cursor.isNull(_cursorIndexOfKey)) {
                            _tmpKey = null;
                        } else {
                            _tmpKey = _cursor.getString(_cursorIndexOfKey);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpLesson;
                        if (_cursor.isNull(_cursorIndexOfLesson)) {
                            _tmpLesson = null;
                        } else {
                            _tmpLesson = _cursor.getString(_cursorIndexOfLesson);
                        }
                        final String _tmpGroupName;
                        if (_cursor.isNull(_cursorIndexOfGroupName)) {
                            _tmpGroupName = null;
                        } else {
                            _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
                        }
                        _item = new JournalDbModel(_tmpDepartmentId, _tmpModeId, _tmpGroupId, _tmpKey, _tmpName, _tmpLesson, _tmpGroupName);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed in finally so the cursor is released even when a column lookup or row
                    // mapping throws.
                    _cursor.close();
                }
            }

            public void finalize() {
                // Returns the pooled query only when this callable is finalized, so the query
                // stays held for as long as the Single keeps the callable.
                _statement.release();
            }
        });
    }

    @Override
    public void clear() {
        database.assertNotSuspendingTransaction();
        // The shared delete statement is acquired before the transaction and handed back in
        // finally, after the transaction has ended.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = deleteStatement.acquire();
        database.beginTransaction();
        try {
            // The count of deleted rows is discarded; clearing an already empty table simply
            // commits.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteStatement.release(_stmt);
        }
    }
}
