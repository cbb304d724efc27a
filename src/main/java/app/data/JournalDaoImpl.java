package app.data;

import android.database.Cursor;

import app.db.model.JournalDbModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-style DAO for the journals table. departmentId is a non-null int, and every other column is
 * nullable text.
 */
public final class JournalDaoImpl implements JournalDao2 {
    public final m1.u_2 database;

    public final m1.i_2 insertAdapter;

    public final m1.e0_2 deleteStatement;

    public JournalDaoImpl(final m1.u_2 __db) {
        this.database = __db;
        this.insertAdapter = new m1.i_2(__db) {
            public String e() {
                // INSERT OR REPLACE overwrites a conflicting row. The seven bind indexes below
                // must match this column list in order.
                return "INSERT OR REPLACE INTO `journals` (`departmentId`,`modeId`,`groupId`,`key`,`name`,`lesson`,`groupName`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void i(final q1.k_2 statement, final Object entity) {
                bind(statement, (JournalDbModel) entity);
            }

            public void bind(final q1.k_2 statement,
                    final JournalDbModel entity) {
                // A primitive int is always bound, so 0 is stored as-is and is never turned into
                // NULL.
                statement.m0(1, entity.getDepartmentId());
                if (entity.getModeId() == null) {
                    statement.J(2);
                } else {
                    statement.u(2, entity.getModeId());
                }
                if (entity.getGroupId() == null) {
                    statement.J(3);
                } else {
                    statement.u(3, entity.getGroupId());
                }
                if (entity.getKey() == null) {
                    statement.J(4);
                } else {
                    statement.u(4, entity.getKey());
                }
                if (entity.getName() == null) {
                    statement.J(5);
                } else {
                    statement.u(5, entity.getName());
                }
                if (entity.getLesson() == null) {
                    statement.J(6);
                } else {
                    statement.u(6, entity.getLesson());
                }
                if (entity.getGroupName() == null) {
                    statement.J(7);
                } else {
                    statement.u(7, entity.getGroupName());
                }
            }
        };
        this.deleteStatement = new m1.e0_2(__db) {
            public String e() {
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
        database.d();
        database.e();
        try {
            // The whole list is written in one transaction. If any row fails, none of the list is
            // kept.
            insertAdapter.j(journals);
            database.A();
        } finally {
            database.i();
        }
    }

    @Override
    public io.reactivex.u_2 observeAll() {
        final String _sql = "SELECT * FROM journals";
        final m1.x_2 _statement = 
        m1.x_2.e(_sql, 0);
        // Each subscription runs the full SELECT again and maps every row into a new list.
        return m1.b0_2.c(new Callable<List<JournalDbModel>>() {
            public List<JournalDbModel> call() throws Exception {
                final Cursor _cursor = o1.b_2.b(database, _statement, false, null);
                try {
                    final int _cursorIndexOfDepartmentId = o1.a_2.e(_cursor, "departmentId");
                    final int _cursorIndexOfModeId = o1.a_2.e(_cursor, "modeId");
                    final int _cursorIndexOfGroupId = o1.a_2.e(_cursor, "groupId");
                    final int _cursorIndexOfKey = o1.a_2.e(_cursor, "key");
                    final int _cursorIndexOfName = o1.a_2.e(_cursor, "name");
                    final int _cursorIndexOfLesson = o1.a_2.e(_cursor, "lesson");
                    final int _cursorIndexOfGroupName = o1.a_2.e(_cursor, "groupName");
                    final List<JournalDbModel> _result = new ArrayList<JournalDbModel>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final JournalDbModel _item;
                        final int _tmpDepartmentId;
                        // No isNull check is done here, so a NULL departmentId would come back as
                        // 0.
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
                        // Constructor argument order must match the JournalDbModel parameters
                        // exactly. Every column after the first is a String, so a swap would still
                        // compile.
                        _item = new JournalDbModel(_tmpDepartmentId, _tmpModeId, _tmpGroupId, _tmpKey, _tmpName, _tmpLesson, _tmpGroupName);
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
        // The statement is acquired outside the transaction and released in finally, so it is
        // returned whether or not the delete succeeds.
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
