/*
 * Deletes every row of the user table in one transaction when clear is called. The constructor
 * also builds an insert-or-replace adapter that binds six nullable string fields of a UserDbModel,
 * writing NULL for each absent field. It builds the delete statement that clear reuses at the same
 * time.
 */
package app.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.db.model.UserDbModel;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class UserDaoImpl implements UserDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<UserDbModel> insertAdapter;

  /**
   * Shared delete-all statement; clear acquires it and releases it around each run.
   */
  public final SharedSQLiteStatement deleteStatement;

  public UserDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertAdapter = new EntityInsertionAdapter<UserDbModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user` (`user_id`,`firstName`,`lastName`,`middleName`,`search`,`info`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserDbModel value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastName());
        }
        if (value.getMiddleName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMiddleName());
        }
        if (value.getSearch() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSearch());
        }
        if (value.getInfo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getInfo());
        }
      }
    };
    this.deleteStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Runs DELETE FROM user inside a transaction. The statement is handed back in finally even if
   * the delete throws, and the transaction commits only when the delete succeeds.
   */
  @Override
  public void clear() {
    database.assertNotSuspendingTransaction();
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
