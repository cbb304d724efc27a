/*
 * Stores user groups in the user_group table and reads them back through Room. Each group maps to
 * four columns: the value from getNameGroup goes to id_group and the key is stored as text. The
 * users and subgroup lists are stored as strings made by two separate converters, and the reader
 * passes them back through the same converters. insertAll writes a list in one transaction, getAll
 * returns a Single that queries on subscription, and clear removes every row with a shared
 * statement.
 */
package app.data;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.converters.UserSubGroupListConverter;
import app.converters.UserListConverter;
import app.db.model.UserDbModel;
import app.db.model.UserGroupDbModel;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class UserGroupDaoImpl implements UserGroupDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<UserGroupDbModel> insertAdapter;

  /**
   * Converts the users list to and from its stored string; used by both the binder and the reader.
   */
  public final UserListConverter usersConverter = new UserListConverter();

  /**
   * Converts the list of subgroup strings to and from its stored string, for both writing and
   * reading.
   */
  public final UserSubGroupListConverter subgroupsConverter = new UserSubGroupListConverter();

  public final SharedSQLiteStatement deleteStatement;

  public UserGroupDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertAdapter = new EntityInsertionAdapter<UserGroupDbModel>(__db) {
      @Override
      public String createQuery() {
        // A row that conflicts is replaced, so a group inserted again with the same key overwrites
        // the stored one.
        return "INSERT OR REPLACE INTO `user_group` (`id_group`,`key`,`users`,`subgroups`) VALUES (?,?,?,?)";
      }

      // Bind indices 1 to 4 follow the column list above, so getNameGroup fills id_group and a
      // null string is bound as NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, UserGroupDbModel value) {
        if (value.getNameGroup() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNameGroup());
        }
        if (value.getKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKey());
        }
        // A null result from either converter is bound as NULL.
        final String _tmp = usersConverter.toJson(value.getUsers());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1 = subgroupsConverter.toJson(value.getSubgroups());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
      }
    };
    this.deleteStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_group";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * All groups are written under one transaction, so a failure on any row rolls back the whole
   * call.
   */
  @Override
  public void insertAll(final List<UserGroupDbModel> userGroups) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertAdapter.insert(userGroups);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Builds a select with no arguments that runs on subscription and returns every stored group. An
   * empty table gives an empty list.
   */
  @Override
  public Single<List<UserGroupDbModel>> getAll() {
    final String _sql = "SELECT * FROM user_group";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<UserGroupDbModel>>() {
      @Override
      public List<UserGroupDbModel> call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // id_group is read into the field that the binder filled from getNameGroup, so that
          // value survives a write and read.
          final int _cursorIndexOfNameGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "id_group");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "users");
          final int _cursorIndexOfSubgroups = CursorUtil.getColumnIndexOrThrow(_cursor, "subgroups");
          final List<UserGroupDbModel> _result = new ArrayList<UserGroupDbModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserGroupDbModel _item;
            final String _tmpNameGroup;
            if (_cursor.isNull(_cursorIndexOfNameGroup)) {
              _tmpNameGroup = null;
            } else {
              _tmpNameGroup = _cursor.getString(_cursorIndexOfNameGroup);
            }
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            final List<UserDbModel> _tmpUsers;
            final String _tmp;
            // A NULL users column passes null to the converter, whose result becomes the model's
            // list.
            if (_cursor.isNull(_cursorIndexOfUsers)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfUsers);
            }
            _tmpUsers = usersConverter.fromJson(_tmp);
            final List<String> _tmpSubgroups;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSubgroups)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSubgroups);
            }
            _tmpSubgroups = subgroupsConverter.fromJson(_tmp_1);
            // Arguments follow the same order as the insert columns.
            _item = new UserGroupDbModel(_tmpNameGroup,_tmpKey,_tmpUsers,_tmpSubgroups);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Freed in finally even if a converter throws while parsing a row.
          _cursor.close();
        }
      }

      // Returns the pooled query when the callable is garbage-collected, keeping it bound for
      // repeated subscriptions.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Deletes every user group in one transaction, committing only on success and releasing the
   * shared statement in finally.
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
