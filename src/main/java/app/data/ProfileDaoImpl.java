package app.data;

import android.database.Cursor;

import app.converters.StringMapConverter;
import app.db.model.ProfileUserInfoDbModel;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import m1.e0_2;
import m1.i_2;
import m1.u_2;
import m1.x_2;
import o1.a_2;
import o1.b_2;
import q1.k_2;

/**
 * Maps ProfileUserInfoDbModel to the profileUserInfo table, with marks stored as JSON text.
 */
public final class ProfileDaoImpl implements ProfileDao {

    private final u_2 database;

    private final i_2 insertionAdapter;

    private final StringMapConverter mapConverter = new StringMapConverter();

    private final e0_2 clearStatement;

    @SuppressWarnings("unchecked")
    public ProfileDaoImpl(final u_2 database) {
        this.database = database;
        this.insertionAdapter = new i_2<ProfileUserInfoDbModel>(database) {
            @Override
            public String e() {
                // Nine columns in this order; the bind indexes below must match it, or values land
                // in the wrong columns.
                return "INSERT OR REPLACE INTO `profileUserInfo` (`userID`,`userName`,`email`,`className`,`schoolName`,`teacher`,`insuranceNumber`,`gender`,`marks`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void i(k_2 stmt, ProfileUserInfoDbModel value) {
                if (value.getUserId() == null) {
                    stmt.J(1);
                } else {
                    stmt.u(1, value.getUserId());
                }
                if (value.getUserName() == null) {
                    stmt.J(2);
                } else {
                    stmt.u(2, value.getUserName());
                }
                if (value.getEmail() == null) {
                    stmt.J(3);
                } else {
                    stmt.u(3, value.getEmail());
                }
                if (value.getClassName() == null) {
                    stmt.J(4);
                } else {
                    stmt.u(4, value.getClassName());
                }
                if (value.getSchoolName() == null) {
                    stmt.J(5);
                } else {
                    stmt.u(5, value.getSchoolName());
                }
                if (value.getTeacher() == null) {
                    stmt.J(6);
                } else {
                    stmt.u(6, value.getTeacher());
                }
                if (value.getInsuranceNumber() == null) {
                    stmt.J(7);
                } else {
                    stmt.u(7, value.getInsuranceNumber());
                }
                if (value.getGender() == null) {
                    stmt.J(8);
                } else {
                    stmt.u(8, value.getGender());
                }
                final String _tmp;
                // Marks are serialized to one JSON column; a null result is stored as NULL.
                _tmp = mapConverter.toJson(value.getMarks());
                if (_tmp == null) {
                    stmt.J(9);
                } else {
                    stmt.u(9, _tmp);
                }
            }
        };
        this.clearStatement = new e0_2(database) {
            @Override
            public String e() {
                return "DELETE FROM profileUserInfo";
            }
        };
    }

    public static List getEmptyList() {
        return Collections.emptyList();
    }

    @Override
    public ProfileUserInfoDbModel getByUserId(final String id) {
        final String _sql = "SELECT * FROM profileUserInfo WHERE userID = ?";
        final x_2 _statement = x_2.e(_sql, 1);
        // A null id is bound as NULL, which matches no row, so the call returns null.
        if (id == null) {
            _statement.J(1);
        } else {
            _statement.u(1, id);
        }
        database.d();
        final Cursor _cursor = b_2.b(database, _statement, false, null);
        try {
            final int _cursorIndexOfUserId = a_2.e(_cursor, "userID");
            final int _cursorIndexOfUserName = a_2.e(_cursor, "userName");
            final int _cursorIndexOfEmail = a_2.e(_cursor, "email");
            final int _cursorIndexOfClassName = a_2.e(_cursor, "className");
            final int _cursorIndexOfSchoolName = a_2.e(_cursor, "schoolName");
            final int _cursorIndexOfTeacher = a_2.e(_cursor, "teacher");
            final int _cursorIndexOfInsuranceNumber = a_2.e(_cursor, "insuranceNumber");
            final int _cursorIndexOfGender = a_2.e(_cursor, "gender");
            final int _cursorIndexOfMarks = a_2.e(_cursor, "marks");
            final ProfileUserInfoDbModel _result;
            // Only the first matching row is read; no match returns null rather than throwing.
            if (_cursor.moveToFirst()) {
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                final String _tmpUserName;
                if (_cursor.isNull(_cursorIndexOfUserName)) {
                    _tmpUserName = null;
                } else {
                    _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                }
                final String _tmpEmail;
                if (_cursor.isNull(_cursorIndexOfEmail)) {
                    _tmpEmail = null;
                } else {
                    _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                }
                final String _tmpClassName;
                if (_cursor.isNull(_cursorIndexOfClassName)) {
                    _tmpClassName = null;
                } else {
                    _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
                }
                final String _tmpSchoolName;
                if (_cursor.isNull(_cursorIndexOfSchoolName)) {
                    _tmpSchoolName = null;
                } else {
                    _tmpSchoolName = _cursor.getString(_cursorIndexOfSchoolName);
                }
                final String _tmpTeacher;
                if (_cursor.isNull(_cursorIndexOfTeacher)) {
                    _tmpTeacher = null;
                } else {
                    _tmpTeacher = _cursor.getString(_cursorIndexOfTeacher);
                }
                final String _tmpInsuranceNumber;
                if (_cursor.isNull(_cursorIndexOfInsuranceNumber)) {
                    _tmpInsuranceNumber = null;
                } else {
                    _tmpInsuranceNumber = _cursor.getString(_cursorIndexOfInsuranceNumber);
                }
                final String _tmpGender;
                if (_cursor.isNull(_cursorIndexOfGender)) {
                    _tmpGender = null;
                } else {
                    _tmpGender = _cursor.getString(_cursorIndexOfGender);
                }
                final Map _tmpMarks;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfMarks)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfMarks);
                }
                // Marks are rebuilt from JSON; a NULL column is passed to the converter as null.
                _tmpMarks = mapConverter.fromJson(_tmp);
                _result = new ProfileUserInfoDbModel(_tmpUserId,_tmpUserName,_tmpEmail,_tmpClassName,_tmpSchoolName,_tmpTeacher,_tmpInsuranceNumber,_tmpGender,_tmpMarks);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // The statement is released after the cursor is closed, since it is built fresh on
            // each call.
            _statement.release();
        }
    }

    @Override
    public void insert(final ProfileUserInfoDbModel model) {
        database.d();
        // A single-row insert in its own transaction; on an exception nothing is kept.
        database.e();
        try {
            insertionAdapter.k(model);
            database.A();
        } finally {
            database.i();
        }
    }

    @Override
    public void clear() {
        // Deletes every profile row inside one transaction, handing the shared statement back
        // afterwards.
        database.d();
        final k_2 _stmt = clearStatement.b();
        database.e();
        try {
            _stmt.C();
            database.A();
        } finally {
            database.i();
            clearStatement.h(_stmt);
        }
    }
}
