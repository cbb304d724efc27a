/*
 * Clears the user_subgroup table inside a transaction through a reusable delete statement. The
 * constructor also prepares an insert-or-replace adapter whose binder writes the subgroup id, the
 * group name and a converter-made string of users. It binds NULL for any absent value.
 */
package app.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.converters.UserListConverter;
import app.db.model.UserSubGroupDbModel;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class UserSubgroupDaoImpl implements UserSubgroupDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<UserSubGroupDbModel> insertAdapter;

  /**
   * Turns the users list into the string bound to the third column.
   */
  public final UserListConverter converters = new UserListConverter();

  public final SharedSQLiteStatement deleteStatement;

  public UserSubgroupDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertAdapter = new EntityInsertionAdapter<UserSubGroupDbModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_subgroup` (`id_subgroup`,`nameGroup`,`users`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserSubGroupDbModel value) {
        if (value.getIdSubGroup() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIdSubGroup());
        }
        if (value.getNameGroup() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNameGroup());
        }
        final String _tmp = converters.toJson(value.getUsers());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    this.deleteStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_subgroup";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Deletes every user_subgroup row and commits only when the delete succeeds. The statement is
   * released in finally.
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
