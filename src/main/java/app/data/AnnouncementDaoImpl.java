/*
 * Stores announcements in Room through hand-bound statements. Writes go through one INSERT OR
 * REPLACE adapter inside a transaction, and every read shares query(), which maps a row back to an
 * Announcement. getAll and getByName run on the caller's thread, while observeByName defers the
 * read until subscription. The insert's column list, the bind indices and the index array in
 * query() all follow the same sixteen-column order and must change together.
 */
package app.data;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.converters.DateConverter;
import app.converters.FileListConverter;
import app.db.model.Announcement;
import app.db.model.UserDbModel;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO over the `announcement` table; the sender is kept in the row's six user columns, the
 * dates as epoch milliseconds and the files as JSON text.
 */
public final class AnnouncementDaoImpl implements ItemDao {
  /**
   * Has one positional parameter, which byId binds as text or NULL.
   */
  private static final String SELECT_BY_ID = "SELECT * FROM announcement WHERE announcementId = ?";

  private final RoomDatabase database;

  /**
   * INSERT OR REPLACE lets a row whose key matches a stored one overwrite it instead of failing.
   */
  private final EntityInsertionAdapter<Announcement> insertAdapter;

  private final DateConverter dateConverter = new DateConverter();

  private final FileListConverter filesConverter = new FileListConverter();

  /**
   * One compiled DELETE reused across calls, with acquire and release bracketing each use.
   */
  private final SharedSQLiteStatement deleteAdapter;

  public AnnouncementDaoImpl(@NonNull final RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<Announcement>(database) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `announcement` (`announcementId`,`subject`,`text`,`shortText`,`dateTo`,`dateFrom`,`usersTo`,`isRead`,`hasFilesOrResources`,`filesAndResources`,`user_id`,`firstName`,`lastName`,`middleName`,`search`,`info`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Announcement entity) {
        bindText(statement, 1, entity.getAnnouncementId());
        bindText(statement, 2, entity.getSubject());
        bindText(statement, 3, entity.getText());
        bindText(statement, 4, entity.getShortText());
        // Dates go through DateConverter as epoch milliseconds, and a null date is stored as NULL.
        bindNumber(statement, 5, dateConverter.dateToLong(entity.getDateTo()));
        bindNumber(statement, 6, dateConverter.dateToLong(entity.getDateFrom()));
        bindText(statement, 7, entity.getUsersTo());
        // Booleans are stored as 1 or 0 and read back as true for any non-zero value.
        statement.bindLong(8, entity.isRead() ? 1 : 0);
        statement.bindLong(9, entity.getHasFilesOrResources() ? 1 : 0);
        bindText(statement, 10, filesConverter.toJson(entity.getFilesAndResources()));
        // With no sender all six user columns are NULL, which query() reads back as no sender.
        final UserDbModel user = entity.getUserFrom();
        bindText(statement, 11, user == null ? null : user.getUserId());
        bindText(statement, 12, user == null ? null : user.getFirstName());
        bindText(statement, 13, user == null ? null : user.getLastName());
        bindText(statement, 14, user == null ? null : user.getMiddleName());
        bindText(statement, 15, user == null ? null : user.getSearch());
        bindText(statement, 16, user == null ? null : user.getInfo());
      }
    };
    this.deleteAdapter = new SharedSQLiteStatement(database) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM announcement";
      }
    };
  }

  /**
   * Maps a null value to SQL NULL and any other value to text.
   */
  private static void bindText(final SupportSQLiteStatement statement, final int index, final String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  private static void bindNumber(final SupportSQLiteStatement statement, final int index, final Long value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindLong(index, value);
    }
  }

  /**
   * Returns an empty list because this DAO lists no required converters.
   */
  public static List getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertOne(final Announcement announcement) {
    // Room's guard against blocking calls inside a suspending transaction. The insert then runs in
    // its own transaction, so a thrown error rolls it back.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertAdapter.insert(announcement);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertAll(final List models) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The raw list is cast to announcements, and every element is bound within the one
      // transaction, so either all rows are written or none are.
      insertAdapter.insert((List<Announcement>) models);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List getAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM announcement", 0);
    database.assertNotSuspendingTransaction();
    try {
      return query(_statement);
    } finally {
      _statement.release();
    }
  }

  /**
   * The announcement with this id, or null when none is stored.
   */
  @Override
  public Announcement getByName(final String name) {
    // The argument is matched against the announcementId column.
    final RoomSQLiteQuery _statement = byId(name);
    database.assertNotSuspendingTransaction();
    try {
      final List<Announcement> _result = query(_statement);
      // An empty result gives null, and otherwise only the first row is returned.
      return _result.isEmpty() ? null : _result.get(0);
    } finally {
      _statement.release();
    }
  }

  /**
   * Emits the announcement with this id, or fails with EmptyResultSetException when none is stored.
   */
  @Override
  public Single<Announcement> observeByName(final String name) {
    final RoomSQLiteQuery _statement = byId(name);
    // RxRoom runs the callable on each subscription, so every subscriber gets a fresh read.
    return RxRoom.createSingle(new Callable<Announcement>() {
      @Override
      public Announcement call() {
        final List<Announcement> _result = query(_statement);
        if (_result.isEmpty()) {
          // Fails instead of returning null because a Single cannot emit null.
          throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
        }
        return _result.get(0);
      }

      @Override
      protected void finalize() {
        // The one statement is shared by every subscription and goes back to Room's pool only when
        // the callable is garbage collected.
        _statement.release();
      }
    });
  }

  private static RoomSQLiteQuery byId(final String id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(SELECT_BY_ID, 1);
    // A null id binds NULL, which matches no row under "=", so the read comes back empty.
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    return _statement;
  }

  private List<Announcement> query(final RoomSQLiteQuery statement) {
    // No cancellation signal is passed and the cursor is not copied, so the cursor is read
    // directly and closed in finally.
    final Cursor _cursor = DBUtil.query(database, statement, false, null);
    try {
      // Each column's index is looked up by name, so the SELECT * order doesn't matter, but a
      // missing column throws.
      final int[] _index = new int[16];
      final String[] _columns = {"announcementId", "subject", "text", "shortText", "dateTo", "dateFrom", "usersTo", "isRead", "hasFilesOrResources", "filesAndResources", "user_id", "firstName", "lastName", "middleName", "search", "info"};
      for (int i = 0; i < _columns.length; i++) {
        _index[i] = CursorUtil.getColumnIndexOrThrow(_cursor, _columns[i]);
      }
      final List<Announcement> _result = new ArrayList<Announcement>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        UserDbModel _user = null;
        // Any one non-null user column makes a sender, and all six NULL gives none. A row with
        // only firstName set yields a UserDbModel whose other five fields are null.
        for (int i = 10; i < 16; i++) {
          if (!_cursor.isNull(_index[i])) {
            _user = new UserDbModel(text(_cursor, _index[10]), text(_cursor, _index[11]), text(_cursor, _index[12]),
                text(_cursor, _index[13]), text(_cursor, _index[14]), text(_cursor, _index[15]));
            break;
          }
        }
        // The constructor takes the sender before usersTo, so its arguments don't follow the
        // column order.
        _result.add(new Announcement(text(_cursor, _index[0]), text(_cursor, _index[1]), text(_cursor, _index[2]),
            text(_cursor, _index[3]), dateConverter.longToDate(number(_cursor, _index[4])),
            dateConverter.longToDate(number(_cursor, _index[5])), _user, text(_cursor, _index[6]),
            _cursor.getInt(_index[7]) != 0, _cursor.getInt(_index[8]) != 0,
            filesConverter.fromJson(text(_cursor, _index[9]))));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  private static String text(final Cursor cursor, final int index) {
    return cursor.isNull(index) ? null : cursor.getString(index);
  }

  private static Long number(final Cursor cursor, final int index) {
    return cursor.isNull(index) ? null : cursor.getLong(index);
  }

  @Override
  public void clear() {
    database.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released after it ends, even
    // when the delete throws.
    final SupportSQLiteStatement _stmt = deleteAdapter.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAdapter.release(_stmt);
    }
  }
}
