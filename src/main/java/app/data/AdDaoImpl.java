/*
 * Reads and empties the ad table of a RoomDatabase. getAll runs a blocking SELECT over every row
 * and rebuilds each Ad from its one adType column, turning the stored string back into a DiaryType
 * through the shared EnumConverter. clear runs one reusable DELETE statement inside a transaction,
 * so the table is either fully emptied or left untouched. Both methods run synchronously on the
 * calling thread and first assert that no suspending transaction is open.
 */
package app.data;

import android.database.Cursor;

import app.journal.model.DiaryType;
import app.converters.EnumConverter;
import app.db.model.Ad;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class AdDaoImpl implements AdDao {

    private final RoomDatabase database;

    private final EntityInsertionAdapter insertionAdapter;

    /**
     * Turns the adType column text back into a DiaryType in getAll; a NULL column reaches it as
     * null.
     */
    private final EnumConverter converter = new EnumConverter();

    /**
     * Built once for this DAO; each acquire must be paired with a release so the compiled DELETE
     * can be handed out again.
     */
    private final SharedSQLiteStatement clearStatement;

    /**
     * Prepares, once and against the given database, the statements this DAO reuses on every later
     * call.
     */
    @SuppressWarnings("unchecked")
    public AdDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<Ad>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `ad` (`adType`) VALUES (?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Ad value) {
                final String _tmp;
                _tmp = converter.adTypeToString(value.getAdType());
                if (_tmp == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, _tmp);
                }
            }
        };
        this.clearStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM ad";
            }
        };
    }

    public static List getEmptyList() {
        return Collections.emptyList();
    }

    /**
     * Returns every ad row in cursor order, or an empty list when the table has no rows; it never
     * returns null.
     */
    @Override
    public List getAll() {
        final String _sql = "SELECT * FROM ad";
        // Zero bind arguments because the SQL has no placeholders; the pooled query object goes
        // back to the pool in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Resolved once before the loop; it throws if the result lacks an adType column, so a
            // schema mismatch fails before any row is read.
            final int _cursorIndexOfAdType = CursorUtil.getColumnIndexOrThrow(_cursor, "adType");
            // Sized from the row count, e.g. three rows give a list with room for three Ads.
            final List<Ad> _result = new ArrayList<Ad>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Ad _item;
                final DiaryType _tmpAdType;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfAdType)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfAdType);
                }
                _tmpAdType = converter.toAdType(_tmp);
                _item = new Ad(_tmpAdType);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Deletes all ad rows; on an empty table it still runs and commits with nothing removed.
     */
    @Override
    public void clear() {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = clearStatement.acquire();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            // Marks the transaction for commit only after the DELETE succeeded; if the DELETE
            // throws, endTransaction rolls it back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Hands the statement back for the next clear call, also when the DELETE failed.
            clearStatement.release(_stmt);
        }
    }
}
