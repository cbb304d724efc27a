package app.data;

import android.database.Cursor;

import app.converters.LessonInfoConverter;
import app.converters.ListConverterV;
import app.db.model.LessonsDbModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-style DAO for the journals_lessons table. Each row is keyed by key and period, and
 * list-valued columns are stored as JSON text through the two converters.
 */
public final class JournalLessonDao implements JournalDao {
    public final m1.u_2 database;

    public final m1.i_2 insertAdapter;

    public final ListConverterV planConverter = new ListConverterV();

    public final LessonInfoConverter lessonsConverter = new LessonInfoConverter();

    public final m1.e0_2 deleteStatement;

    /**
     * The insert adapter and delete statement are built once here and reused, so the SQL text is
     * fixed for the life of this DAO.
     */
    public JournalLessonDao(final m1.u_2 __db) {
        this.database = __db;
        this.insertAdapter = new m1.i_2(__db) {
            public String e() {
                // INSERT OR REPLACE means a row whose unique or primary key already exists is
                // overwritten rather than rejected, so repeated inserts of the same entity are
                // idempotent.
                return "INSERT OR REPLACE INTO `journals_lessons` (`key`,`period`,`isHasPlan`,`planLessons`,`nextLessons`,`lessonID`,`lessonName`,`groupID`,`groupName`,`groupNameShort`,`lessons`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void i(final q1.k_2 statement, final Object entity) {
                bind(statement, (LessonsDbModel) entity);
            }

            // Bind indexes are 1-based and must follow the column order of the INSERT text above.
            // Adding or reordering a column means updating both places together.
            public void bind(final q1.k_2 statement,
                    final LessonsDbModel entity) {
                if (entity.getKey() == null) {
                    statement.J(1);
                } else {
                    statement.u(1, entity.getKey());
                }
                if (entity.getPeriod() == null) {
                    statement.J(2);
                } else {
                    statement.u(2, entity.getPeriod());
                }
                final Integer _tmp;
                // SQLite has no boolean type, so hasPlan is stored as 1 or 0. A null Boolean stays
                // null instead of becoming 0, which keeps "unknown" apart from "false".
                _tmp = entity.getHasPlan() == null ? null : (entity.getHasPlan() ? 1 : 0);
                if (_tmp == null) {
                    statement.J(3);
                } else {
                    statement.m0(3, _tmp);
                }
                final String _tmp_1;
                // A null from the converter is bound as SQL NULL, so the read path must accept
                // NULL in planLessons.
                _tmp_1 = planConverter.toJson(entity.getPlanLessons());
                if (_tmp_1 == null) {
                    statement.J(4);
                } else {
                    statement.u(4, _tmp_1);
                }
                final String _tmp_2;
                // nextLessons and lessons share one converter but use different methods. The read
                // side must call the matching fromJson method for each column.
                _tmp_2 = lessonsConverter.toJsonStrings(entity.getNextLessons());
                if (_tmp_2 == null) {
                    statement.J(5);
                } else {
                    statement.u(5, _tmp_2);
                }
                if (entity.getLessonId() == null) {
                    statement.J(6);
                } else {
                    statement.u(6, entity.getLessonId());
                }
                if (entity.getLessonName() == null) {
                    statement.J(7);
                } else {
                    statement.u(7, entity.getLessonName());
                }
                if (entity.getGroupId() == null) {
                    statement.J(8);
                } else {
                    statement.u(8, entity.getGroupId());
                }
                if (entity.getGroupName() == null) {
                    statement.J(9);
                } else {
                    statement.u(9, entity.getGroupName());
                }
                if (entity.getGroupNameShort() == null) {
                    statement.J(10);
                } else {
                    statement.u(10, entity.getGroupNameShort());
                }
                final String _tmp_3;
                _tmp_3 = lessonsConverter.toJsonLessonInfo(entity.getLessons());
                if (_tmp_3 == null) {
                    statement.J(11);
                } else {
                    statement.u(11, _tmp_3);
                }
            }
        };
        this.deleteStatement = new m1.e0_2(__db) {
            public String e() {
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
    public void insert(final LessonsDbModel journal) {
        // Opening the write transaction inside the method guarantees the insert is either fully
        // committed or rolled back.
        database.d();
        database.e();
        try {
            insertAdapter.k(journal);
            // Only reached when the insert did not throw. Without this call, closing the
            // transaction in finally rolls the write back.
            database.A();
        } finally {
            database.i();
        }
    }

    @Override
    public io.reactivex.u_2 getByKeyAndPeriod(final String key, final String period
    ) {
        // SQL "= ?" never matches NULL, so a null key or period yields an empty list, not rows
        // with null columns.
        final String _sql = "SELECT * FROM journals_lessons WHERE key = ? AND period = ?";
        final m1.x_2 _statement = 
        m1.x_2.e(_sql, 2);
        int _argIndex = 1;
        if (key == null) {
            _statement.J(_argIndex);
        } else {
            _statement.u(_argIndex, key);
        }
        _argIndex = 2;
        if (period == null) {
            _statement.J(_argIndex);
        } else {
            _statement.u(_argIndex, period);
        }
        // The query runs lazily inside the Callable each time the returned stream is subscribed,
        // not at the time of this call.
        return m1.b0_2.c(new Callable<List<LessonsDbModel>>() {
            public List<LessonsDbModel> call() throws Exception {
                final Cursor _cursor = o1.b_2.b(database, _statement, false, null);
                try {
                    // Columns are looked up by name, so SELECT * keeps working if the table gains
                    // or reorders columns.
                    final int _cursorIndexOfKey = o1.a_2.e(_cursor, "key");
                    final int _cursorIndexOfPeriod = o1.a_2.e(_cursor, "period");
                    final int _cursorIndexOfHasPlan = o1.a_2.e(_cursor, "isHasPlan");
                    final int _cursorIndexOfPlanLessons = o1.a_2.e(_cursor, "planLessons");
                    final int _cursorIndexOfNextLessons = o1.a_2.e(_cursor, "nextLessons");
                    final int _cursorIndexOfLessonId = o1.a_2.e(_cursor, "lessonID");
                    final int _cursorIndexOfLessonName = o1.a_2.e(_cursor, "lessonName");
                    final int _cursorIndexOfGroupId = o1.a_2.e(_cursor, "groupID");
                    final int _cursorIndexOfGroupName = o1.a_2.e(_cursor, "groupName");
                    final int _cursorIndexOfGroupNameShort = o1.a_2.e(_cursor, "groupNameShort");
                    final int _cursorIndexOfLessons = o1.a_2.e(_cursor, "lessons");
                    // The list is presized to the row count. With zero rows it returns an empty
                    // list, never null.
                    final List<LessonsDbModel> _result = new ArrayList<LessonsDbModel>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final LessonsDbModel _item;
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
                        if (_cursor.isNull(_cursorIndexOfHasPlan)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfHasPlan);
                        }
                        // Reverses the 1/0 encoding used on insert. Any nonzero value reads as
                        // true, and NULL reads as null.
                        _tmpHasPlan = _tmp == null ? null : _tmp != 0;
                        final List _tmpPlanLessons;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfPlanLessons)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfPlanLessons);
                        }
                        _tmpPlanLessons = planConverter.fromJson(_tmp_1);
                        final List _tmpNextLessons;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfNextLessons)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfNextLessons);
                        }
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
                        _tmpLessons = lessonsConverter.fromJsonLessonInfo(_tmp_3);
                        _item = new LessonsDbModel(_tmpKey, _tmpPeriod, _tmpHasPlan, _tmpPlanLessons, _tmpNextLessons, _tmpLessonId, _tmpLessonName, _tmpGroupId, _tmpGroupName, _tmpGroupNameShort, _tmpLessons);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally releases the cursor even when a converter throws partway
                    // through the rows.
                    _cursor.close();
                }
            }

            // The bound statement is released only when the Callable is garbage-collected, because
            // every re-subscription reuses it.
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public void clear() {
        database.d();
        // The shared delete statement is acquired before the transaction and handed back in
        // finally, so it is returned even when the delete fails.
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
