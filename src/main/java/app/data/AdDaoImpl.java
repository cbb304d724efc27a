package app.data;

import android.database.Cursor;

import app.ads.AdType;
import app.converters.EnumConverter;
import app.db.model.Ad;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import m1.e0_2;
import m1.i_2;
import m1.u_2;
import m1.x_2;
import o1.a_2;
import o1.b_2;
import q1.k_2;

/**
 * Maps Ad rows of the ad table, storing adType as the text from EnumConverter.
 */
public final class AdDaoImpl implements AdDao {

    private final u_2 database;

    private final i_2 insertionAdapter;

    private final EnumConverter converter = new EnumConverter();

    private final e0_2 clearStatement;

    @SuppressWarnings("unchecked")
    public AdDaoImpl(final u_2 database) {
        this.database = database;
        this.insertionAdapter = new i_2<Ad>(database) {
            @Override
            public String e() {
                return "INSERT OR REPLACE INTO `ad` (`adType`) VALUES (?)";
            }

            @Override
            public void i(k_2 stmt, Ad value) {
                final String _tmp;
                // The enum goes through the converter; a null result is bound as SQL NULL.
                _tmp = converter.adTypeToString(value.getAdType());
                if (_tmp == null) {
                    stmt.J(1);
                } else {
                    stmt.u(1, _tmp);
                }
            }
        };
        this.clearStatement = new e0_2(database) {
            @Override
            public String e() {
                return "DELETE FROM ad";
            }
        };
    }

    /**
     * Always returns the same immutable empty list; callers must not add to it.
     */
    public static List getEmptyList() {
        return Collections.emptyList();
    }

    @Override
    public List getAll() {
        final String _sql = "SELECT * FROM ad";
        final x_2 _statement = x_2.e(_sql, 0);
        // Runs at once on the calling thread, unlike the reactive reads in PeriodDaoImpl.
        database.d();
        final Cursor _cursor = b_2.b(database, _statement, false, null);
        try {
            final int _cursorIndexOfAdType = a_2.e(_cursor, "adType");
            final List<Ad> _result = new ArrayList<Ad>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Ad _item;
                final AdType _tmpAdType;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfAdType)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfAdType);
                }
                // Each row's text is turned back into an AdType; a NULL column reaches the
                // converter as null.
                _tmpAdType = converter.toAdType(_tmp);
                _item = new Ad(_tmpAdType);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // The one-off statement is released with the cursor, since it is not reused.
            _statement.release();
        }
    }

    @Override
    public void clear() {
        // Deletes every ad row inside one transaction, handing the shared statement back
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
