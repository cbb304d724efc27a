package app.data;

import android.database.Cursor;

import app.db.model.ModeDbModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-style DAO for the journalModes table. departmentId is stored as a non-null integer.
 */
public final class JournalModeDaoImpl implements JournalModeDao {
    public final m1.u_2 database;

    public final m1.i_2 insertAdapter;

    public final m1.e0_2 deleteStatement;

    public JournalModeDaoImpl(final m1.u_2 __db) {
        this.database = __db;
        this.insertAdapter = new m1.i_2(__db) {
            public String e() {
                // Existing rows with the same key are replaced, so re-inserting a refreshed list
                // overwrites rather than duplicates entries.
                return "INSERT OR REPLACE INTO `journalModes` (`name`,`id`,`departmentId`) VALUES (?,?,?)";
            }

            @Override
            public void i(final q1.k_2 statement, final Object entity) {
                bind(statement, (ModeDbModel) entity);
            }

            public void bind(final q1.k_2 statement,
                    final ModeDbModel entity) {
                if (entity.getName() == null) {
                    statement.J(1);
                } else {
                    statement.u(1, entity.getName());
                }
                if (entity.getId() == null) {
                    statement.J(2);
                } else {
                    statement.u(2, entity.getId());
                }
                // departmentId is a primitive and is always bound, so 0 is stored as a real value,
                // not as NULL.
                statement.m0(3, entity.getDepartmentId());
            }
        };
        this.deleteStatement = new m1.e0_2(__db) {
            public String e() {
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
    public void insert(final List<ModeDbModel> journals) {
        database.d();
        database.e();
        try {
            // All elements of the list are written in a single transaction. An empty list commits
            // nothing.
            insertAdapter.j(journals);
            database.A();
        } finally {
            database.i();
        }
    }

    @Override
    public io.reactivex.u_2 observeAll() {
        final String _sql = "SELECT * FROM journalModes";
        final m1.x_2 _statement = 
        m1.x_2.e(_sql, 0);
        // Every subscription re-reads the whole table. The list is empty when the table has no
        // rows.
        return m1.b0_2.c(new Callable<List<ModeDbModel>>() {
            public List<ModeDbModel> call() throws Exception {
                final Cursor _cursor = o1.b_2.b(database, _statement, false, null);
                try {
                    final int _cursorIndexOfName = o1.a_2.e(_cursor, "name");
                    final int _cursorIndexOfId = o1.a_2.e(_cursor, "id");
                    final int _cursorIndexOfDepartmentId = o1.a_2.e(_cursor, "departmentId");
                    final List<ModeDbModel> _result = new ArrayList<ModeDbModel>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final ModeDbModel _item;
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
                        // Read without a null check because the column is a primitive int. A NULL
                        // cell would read as 0.
                        _tmpDepartmentId = _cursor.getInt(_cursorIndexOfDepartmentId);
                        _item = new ModeDbModel(_tmpName, _tmpId, _tmpDepartmentId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public void clear() {
        database.d();
        // Acquired before the transaction and returned in finally, so the shared statement goes
        // back to the pool even when the delete throws.
        final q1.k_2 _stmt = deleteStatement.b();
        database.e();
        try {
            _stmt.C();
            database.A();
        } finally {
            database.i();
            deleteStatement.h(_stmt);
        }
    }
}
