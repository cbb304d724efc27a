package app.data;

import android.database.Cursor;

import app.converters.ListConverterE0;
import app.db.model.LessonMarks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-style DAO for the lessonMarks table. The marks list is stored as JSON text.
 */
public final class LessonMarkDaoImpl implements LessonMarkDao {
    public final m1.u_2 database;

    public final m1.i_2 insertAdapter;

    public final ListConverterE0 marksConverter = new ListConverterE0();

    public final m1.e0_2 deleteStatement;

    public LessonMarkDaoImpl(final m1.u_2 __db) {
        this.database = __db;
        this.insertAdapter = new m1.i_2(__db) {
            public String e() {
                // Conflicting rows are replaced. The six bind indexes below follow this column
                // order.
                return "INSERT OR REPLACE INTO `lessonMarks` (`studentId`,`name`,`periodDays`,`average`,`averageConvert`,`marks`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void i(final q1.k_2 statement, final Object entity) {
                bind(statement, (LessonMarks) entity);
            }

            public void bind(final q1.k_2 statement,
                    final LessonMarks entity) {
                if (entity.getStudentId() == null) {
                    statement.J(1);
                } else {
                    statement.u(1, entity.getStudentId());
                }
                if (entity.getName() == null) {
                    statement.J(2);
                } else {
                    statement.u(2, entity.getName());
                }
                if (entity.getPeriodDays() == null) {
                    statement.J(3);
                } else {
                    statement.u(3, entity.getPeriodDays());
                }
                if (entity.getAverage() == null) {
                    statement.J(4);
                } else {
                    statement.u(4, entity.getAverage());
                }
                // averageConvert is a nullable Integer, so null is stored as NULL rather than 0.
                // The read side preserves that distinction.
                if (entity.getAverageConvert() == null) {
                    statement.J(5);
                } else {
                    statement.m0(5, entity.getAverageConvert());
                }
                final String _tmp;
                // A null marks list from the converter becomes NULL in column 6.
                _tmp = marksConverter.toJson(entity.getMarks());
                if (_tmp == null) {
                    statement.J(6);
                } else {
                    statement.u(6, _tmp);
                }
            }
        };
        this.deleteStatement = new m1.e0_2(__db) {
            public String e() {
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
        database.d();
        database.e();
        try {
            insertAdapter.j(marks);
            database.A();
        } finally {
            database.i();
        }
    }

    @Override
    public io.reactivex.u_2 observeMarks(final String studentId, final String periodDays) {
        // "= ?" never matches NULL, so passing a null studentId or periodDays returns no rows.
        final String _sql = "SELECT * FROM lessonMarks WHERE studentId = ? AND periodDays = ?";
        final m1.x_2 _statement = 
        m1.x_2.e(_sql, 2);
        int _argIndex = 1;
        if (studentId == null) {
            _statement.J(_argIndex);
        } else {
            _statement.u(_argIndex, studentId);
        }
        _argIndex = 2;
        if (periodDays == null) {
            _statement.J(_argIndex);
        } else {
            _statement.u(_argIndex, periodDays);
        }
        // The query is deferred to subscription time, and each subscription re-runs it with the
        // bound arguments.
        return m1.b0_2.c(new Callable<List<LessonMarks>>() {
            public List<LessonMarks> call() throws Exception {
                final Cursor _cursor = o1.b_2.b(database, _statement, false, null);
                try {
                    final int _cursorIndexOfStudentId = o1.a_2.e(_cursor, "studentId");
                    final int _cursorIndexOfName = o1.a_2.e(_cursor, "name");
                    final int _cursorIndexOfPeriodDays = o1.a_2.e(_cursor, "periodDays");
                    final int _cursorIndexOfAverage = o1.a_2.e(_cursor, "average");
                    final int _cursorIndexOfAverageConvert = o1.a_2.e(_cursor, "averageConvert");
                    final int _cursorIndexOfMarks = o1.a_2.e(_cursor, "marks");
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
                        // This uses an isNull check rather than reading getInt directly, so a
                        // stored NULL stays null instead of becoming 0.
                        final Integer _tmpAverageConvert;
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
                        _tmpMarks = marksConverter.fromJson(_tmp);
                        _item = new LessonMarks(_tmpStudentId, _tmpName, _tmpPeriodDays, _tmpAverage, _tmpAverageConvert, _tmpMarks);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Releases the bound statement only when the Callable is collected, because
            // re-subscriptions reuse the same bindings.
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public void clear() {
        database.d();
        // The shared delete statement is taken before the transaction and returned in finally,
        // even when the delete fails.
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
