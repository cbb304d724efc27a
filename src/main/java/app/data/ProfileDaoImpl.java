/*
 * Stores and reads the profileUserInfo table of a RoomDatabase, one row per
 * ProfileUserInfoDbModel. Eight string fields map straight to text columns, while the marks map is
 * written as the string StringMapConverter.toJson returns and is rebuilt with fromJson on read.
 * getByUserId, insert and clear all run synchronously on the calling thread, each first asserting
 * that no suspending transaction is open. insert and clear also wrap their statement in a
 * transaction.
 */
package app.data;

import android.database.Cursor;

import app.converters.StringMapConverter;
import app.db.model.ProfileUserInfoDbModel;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ProfileDaoImpl implements ProfileDao {

    private final RoomDatabase database;

    /**
     * Used by insert; binds nine placeholders per model.
     */
    private final EntityInsertionAdapter insertionAdapter;

    /**
     * Shared by the insert binder and getByUserId, so marks are written and read through the same
     * converter.
     */
    private final StringMapConverter mapConverter = new StringMapConverter();

    private final SharedSQLiteStatement clearStatement;

    /**
     * Sets up the insert and delete statements once for the given database; later calls reuse
     * them.
     */
    @SuppressWarnings("unchecked")
    public ProfileDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<ProfileUserInfoDbModel>(database) {
            @Override
            public String createQuery() {
                // If a stored row clashes on the table's key or a unique column, SQLite replaces
                // it, so inserting a profile again overwrites rather than failing.
                return "INSERT OR REPLACE INTO `profileUserInfo` (`userID`,`userName`,`email`,`className`,`schoolName`,`teacher`,`insuranceNumber`,`gender`,`marks`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            // Positions 1 to 9 follow the INSERT column list; userId goes to 1 and the marks text
            // to 9.
            @Override
            public void bind(SupportSQLiteStatement stmt, ProfileUserInfoDbModel value) {
                // Each null getter result is bound as SQL NULL so every placeholder still gets a
                // value.
                if (value.getUserId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUserId());
                }
                if (value.getUserName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUserName());
                }
                if (value.getEmail() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getEmail());
                }
                if (value.getClassName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getClassName());
                }
                if (value.getSchoolName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getSchoolName());
                }
                if (value.getTeacher() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getTeacher());
                }
                if (value.getInsuranceNumber() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getInsuranceNumber());
                }
                if (value.getGender() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getGender());
                }
                final String _tmp;
                // The map itself is not stored, only the text toJson returns, or NULL when that
                // text is null.
                _tmp = mapConverter.toJson(value.getMarks());
                if (_tmp == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, _tmp);
                }
            }
        };
        this.clearStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM profileUserInfo";
            }
        };
    }

    public static List getEmptyList() {
        return Collections.emptyList();
    }

    /**
     * Returns the first row whose userID equals id, or null when none matches; a null id binds
     * NULL, which never matches userID = ?, so it yields null.
     */
    @Override
    public ProfileUserInfoDbModel getByUserId(final String id) {
        final String _sql = "SELECT * FROM profileUserInfo WHERE userID = ?";
        // Released in the finally block right after this call, since the query runs at once and is
        // not kept.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Each index is resolved by name once; a missing column throws before any value is
            // read.
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
            final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "className");
            final int _cursorIndexOfSchoolName = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolName");
            final int _cursorIndexOfTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher");
            final int _cursorIndexOfInsuranceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceNumber");
            final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
            final int _cursorIndexOfMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "marks");
            final ProfileUserInfoDbModel _result;
            // Only the first matching row is used; further rows with the same userID are ignored.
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
                // The marks column text, or null for NULL, is passed to fromJson, and the result
                // becomes the model's map.
                _tmpMarks = mapConverter.fromJson(_tmp);
                // Argument order must match the ProfileUserInfoDbModel constructor: userId,
                // userName, email, className, schoolName, teacher, insuranceNumber, gender, marks.
                _result = new ProfileUserInfoDbModel(_tmpUserId,_tmpUserName,_tmpEmail,_tmpClassName,_tmpSchoolName,_tmpTeacher,_tmpInsuranceNumber,_tmpGender,_tmpMarks);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closes the cursor and returns the query object to the pool even if a conversion
            // throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Writes one profile inside a transaction; on failure endTransaction runs without the success
     * mark and nothing is kept.
     */
    @Override
    public void insert(final ProfileUserInfoDbModel model) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(model);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Deletes every profile row in one transaction and releases the shared statement even when the
     * DELETE throws.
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
