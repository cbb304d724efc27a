/*
 * Writes journal info records into the journals_info table and deletes them all on clear; this
 * class has no read path. The edit-access flag is stored as 1, 0 or NULL. The config, periods,
 * marks and mark types are turned into strings by the shared TripleListConverter before binding.
 * insert and clear each run inside their own transaction.
 */
package app.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.converters.TripleListConverter;
import app.db.model.JournalInfoDbModel;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class JournalInfoDaoImpl implements JournalInfoDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<JournalInfoDbModel> insertAdapter;

  /**
   * Converter used by the binder for the four structured columns.
   */
  public final TripleListConverter converters = new TripleListConverter();

  public final SharedSQLiteStatement deleteStatement;

  public JournalInfoDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertAdapter = new EntityInsertionAdapter<JournalInfoDbModel>(__db) {
      @Override
      public String createQuery() {
        // Insert-or-replace, so a record that clashes on a key replaces the stored one.
        return "INSERT OR REPLACE INTO `journals_info` (`key`,`hasEditAccess`,`journalConfig`,`periods`,`marks`,`markTypes`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JournalInfoDbModel value) {
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        // true is bound as 1, false as 0 and null as NULL.
        final Integer _tmp;
        if (value.getHasEditAccess() == null) {
          _tmp = null;
        } else {
          _tmp = value.getHasEditAccess() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        // Each converter result of null is bound as NULL, so an absent config, period list or mark
        // list leaves its column empty.
        final String _tmp_1 = converters.toJsonSingle(value.getJournalConfig());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final String _tmp_2 = converters.periodsToJson(value.getPeriods());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        final String _tmp_3 = converters.marksToJson(value.getMarks());
        if (_tmp_3 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_3);
        }
        final String _tmp_4 = converters.markTypesToJson(value.getMarkTypes());
        if (_tmp_4 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_4);
        }
      }
    };
    this.deleteStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM journals_info";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Single-row insert that commits only if the adapter does not throw; otherwise endTransaction
   * rolls it back.
   */
  @Override
  public void insert(final JournalInfoDbModel journalInfo) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertAdapter.insert(journalInfo);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void clear() {
    database.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally, so a failed delete still gives the
    // statement back.
    final SupportSQLiteStatement _stmt = deleteStatement.acquire();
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
