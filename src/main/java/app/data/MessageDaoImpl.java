/*
 * Stores and loads messages in an SQLite table named message through Room, mapping each
 * MessageDbModel to one sixteen-column row. Writes go through one insertion adapter built in the
 * constructor, which flattens the sender into six columns and turns the date, recipient list,
 * folder type and file list into storable values through the converter fields. Every read method
 * reverses that mapping column by column, in the same way each time. Each converter exists once
 * and serves both writes and reads, so a stored value is read back through the inverse method of
 * the same object. Every query, transaction and shared statement runs against the Room database
 * given to the constructor.
 */
package app.data;

import android.database.Cursor;

import app.converters.DateConverter;
import app.converters.EnumConverter;
import app.converters.FileListConverter;
import app.converters.UserListConverter;
import app.db.model.MessageDbModel;
import app.db.model.UserDbModel;
import app.messages.MessageFolderType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * All fields are final and set at construction. Each call opens its own cursor, query object or
 * shared statement, so no per-call data is kept between calls.
 */
public final class MessageDaoImpl implements ScheduleDao2 {
    /**
     * Database that owns the message table; transactions opened by save, insert and clear are
     * begun and ended on it.
     */
    private final androidx.room.RoomDatabase __db;

    /**
     * Holds the INSERT OR REPLACE statement used by both save and insert; its bind method fills
     * all sixteen placeholders for each entity written.
     */
    private final androidx.room.EntityInsertionAdapter<MessageDbModel> __insertionAdapterOfMessageDbModel;

    /**
     * Maps MessageFolderType to and from the text in the messageFolderType column. findAll also
     * uses it to turn its argument into the bound filter value, so the filter text matches what
     * was stored.
     */
    private final EnumConverter __enumConverter = new EnumConverter();

    /**
     * Converts the files-and-resources list to the text kept in filesAndResources on write, and
     * back again on read.
     */
    private final FileListConverter __resourceConverter = new FileListConverter();

    /**
     * Converts the usersTo list to its stored text on write (toJson) and back on read (fromJson).
     */
    private final UserListConverter __listConverter = new UserListConverter();

    /**
     * Turns the message Date into the long kept in the date column and back again. The ordering in
     * findAll therefore compares these long values.
     */
    private final DateConverter __dateConverter = new DateConverter();

    /**
     * Reusable DELETE statement for clear; each acquire must be paired with a release so the
     * statement can be handed out again.
     */
    private final androidx.room.SharedSQLiteStatement __preparedStmtOfClear;

    /**
     * Only builds the two statement holders; their SQL text comes from createQuery, and neither
     * one touches the database here.
     */
    public MessageDaoImpl(final androidx.room.RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMessageDbModel = new androidx.room.EntityInsertionAdapter<MessageDbModel>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE makes save and insert upserts. When a new row conflicts with
                // an existing one on a primary key or unique constraint, SQLite deletes the old
                // row and inserts the new one, so the stored row carries the latest values. The
                // column list order fixes the bind positions 1 to 16 used in bind.
                return "INSERT OR REPLACE INTO `message` (`messageId`,`subject`,`text`,`shortText`,`date`,`usersTo`,`isRead`,`hasFilesOrResources`,`messageFolderType`,`filesAndResources`,`user_id`,`firstName`,`lastName`,`middleName`,`search`,`info`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Fills placeholders by position, so each index must match the column's place in the
            // INSERT list. A null field is bound with bindNull instead of the typed bind call,
            // which stores SQL NULL.
            @Override
            public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement,
                    final MessageDbModel message) {
                if (message.getMessageId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, message.getMessageId());
                }
                if (message.getSubject() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, message.getSubject());
                }
                if (message.getText() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, message.getText());
                }
                if (message.getShortText() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, message.getShortText());
                }
                final Long _tmp;
                // The converter decides which long is stored. A null result, whatever its cause,
                // leaves the date column NULL.
                _tmp = __dateConverter.dateToLong(message.getDate());
                if (_tmp == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, _tmp);
                }
                final String _tmp_1;
                // The whole recipient list is stored as one text value. A null result from the
                // converter leaves column 6 NULL.
                _tmp_1 = __listConverter.toJson(message.getUsersTo());
                if (_tmp_1 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, _tmp_1);
                }
                final int _tmp_2;
                // SQLite has no boolean type, so the flag is stored as 1 or 0. Readers treat any
                // nonzero value as true.
                _tmp_2 = message.isRead() ? 1 : 0;
                statement.bindLong(7, _tmp_2);
                final int _tmp_3;
                // Stored as 1 or 0 in the same way as isRead, at position 8.
                _tmp_3 = message.getHasFilesOrResources() ? 1 : 0;
                statement.bindLong(8, _tmp_3);
                final String _tmp_4;
                // Folder type is stored as converter text, and findAll compares against text from
                // the same method. Changing folderTypeToString therefore changes which existing
                // rows a folder query matches.
                _tmp_4 = __enumConverter.folderTypeToString(message.getMessageFolderType());
                if (_tmp_4 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, _tmp_4);
                }
                final String _tmp_5;
                // The file list becomes one text value at position 10, or NULL when the converter
                // returns null.
                _tmp_5 = __resourceConverter.toJson(message.getFilesAndResources());
                if (_tmp_5 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, _tmp_5);
                }
                // The sender is flattened into columns 11 to 16 of the same row, with no table of
                // its own. Readers rebuild it only when at least one of those columns holds a
                // value.
                final UserDbModel _tmpUserFrom = message.getUserFrom();
                if (_tmpUserFrom != null) {
                    if (_tmpUserFrom.getUserId() == null) {
                        statement.bindNull(11);
                    } else {
                        statement.bindString(11, _tmpUserFrom.getUserId());
                    }
                    if (_tmpUserFrom.getFirstName() == null) {
                        statement.bindNull(12);
                    } else {
                        statement.bindString(12, _tmpUserFrom.getFirstName());
                    }
                    if (_tmpUserFrom.getLastName() == null) {
                        statement.bindNull(13);
                    } else {
                        statement.bindString(13, _tmpUserFrom.getLastName());
                    }
                    if (_tmpUserFrom.getMiddleName() == null) {
                        statement.bindNull(14);
                    } else {
                        statement.bindString(14, _tmpUserFrom.getMiddleName());
                    }
                    if (_tmpUserFrom.getSearch() == null) {
                        statement.bindNull(15);
                    } else {
                        statement.bindString(15, _tmpUserFrom.getSearch());
                    }
                    if (_tmpUserFrom.getInfo() == null) {
                        statement.bindNull(16);
                    } else {
                        statement.bindString(16, _tmpUserFrom.getInfo());
                    }
                } else {
                    // With no sender, all six positions are bound NULL. Readers later map exactly
                    // this state back to a null sender.
                    statement.bindNull(11);
                    statement.bindNull(12);
                    statement.bindNull(13);
                    statement.bindNull(14);
                    statement.bindNull(15);
                    statement.bindNull(16);
                }
            }
        };
        // Shares one DELETE statement across all clear calls instead of preparing it on each call.
        this.__preparedStmtOfClear = new androidx.room.SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so every message in every folder type is removed.
                final String _query = "DELETE FROM message";
                return _query;
            }
        };
    }

    /**
     * Reports an empty list of required converter classes. The converters used here are created
     * directly as fields.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void save(final MessageDbModel message) {
        // Fails fast if this blocking call is made inside a suspending Room transaction, before
        // any transaction is opened here.
        __db.assertNotSuspendingTransaction();
        // The insert runs in a transaction. setTransactionSuccessful is reached only if insert
        // returns normally, and endTransaction in finally commits in that case and rolls back if
        // bind or the insert threw.
        __db.beginTransaction();
        try {
            __insertionAdapterOfMessageDbModel.insert(message);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns the message with the given id, or null when no row matches. A null id is bound as
     * NULL, and messageId = NULL is never true in SQL, so it also returns null even if a row has a
     * NULL messageId.
     */
    @Override
    public MessageDbModel findOne(final String id) {
        final String _sql = "SELECT * FROM message WHERE messageId = ?";
        // Takes a query object with one argument slot. The finally block releases it back to Room,
        // so it must not be used after this method returns.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        __db.assertNotSuspendingTransaction();
        // Runs the query on the calling thread and returns an open cursor, which the finally block
        // closes.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before any row is read. If the table
            // lacks any of these sixteen columns the lookup throws, so a renamed column must also
            // change here, in the other readers and in the INSERT text.
            final int _cursorIndexOfMessageId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
            final int _cursorIndexOfSubject = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
            final int _cursorIndexOfText = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfShortText = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "shortText");
            final int _cursorIndexOfDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfUsersTo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "usersTo");
            final int _cursorIndexOfIsRead = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
            final int _cursorIndexOfHasFilesOrResources = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hasFilesOrResources");
            final int _cursorIndexOfMessageFolderType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "messageFolderType");
            final int _cursorIndexOfFilesAndResources = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "filesAndResources");
            final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfFirstName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _cursorIndexOfLastName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _cursorIndexOfMiddleName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "middleName");
            final int _cursorIndexOfSearch = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "search");
            final int _cursorIndexOfInfo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "info");
            final MessageDbModel _result;
            // Only the first row is read. With no match, moveToFirst returns false and the method
            // returns null.
            if (_cursor.moveToFirst()) {
                final String _tmpMessageId;
                if (_cursor.isNull(_cursorIndexOfMessageId)) {
                    _tmpMessageId = null;
                } else {
                    _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
                }
                final String _tmpSubject;
                if (_cursor.isNull(_cursorIndexOfSubject)) {
                    _tmpSubject = null;
                } else {
                    _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
                }
                final String _tmpText;
                if (_cursor.isNull(_cursorIndexOfText)) {
                    _tmpText = null;
                } else {
                    _tmpText = _cursor.getString(_cursorIndexOfText);
                }
                final String _tmpShortText;
                if (_cursor.isNull(_cursorIndexOfShortText)) {
                    _tmpShortText = null;
                } else {
                    _tmpShortText = _cursor.getString(_cursorIndexOfShortText);
                }
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfDate);
                }
                final Date _tmpDate;
                // longToDate receives null when the date column is NULL; its result for null is up
                // to the converter.
                _tmpDate = __dateConverter.longToDate(_tmp);
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfUsersTo)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfUsersTo);
                }
                final List _tmpUsersTo;
                // fromJson receives the stored recipient text, or null for a NULL column, and
                // produces the usersTo list.
                _tmpUsersTo = __listConverter.fromJson(_tmp_1);
                final boolean _tmpIsRead;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsRead);
                // Example: a stored 1 gives true and 0 gives false, and any other nonzero integer,
                // such as 2, also gives true.
                _tmpIsRead = _tmp_2 != 0;
                final boolean _tmpHasFilesOrResources;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfHasFilesOrResources);
                _tmpHasFilesOrResources = _tmp_3 != 0;
                final MessageFolderType _tmpMessageFolderType;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfMessageFolderType)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfMessageFolderType);
                }
                // toFolderType gets null for a NULL column, and otherwise the text that
                // folderTypeToString wrote.
                _tmpMessageFolderType = __enumConverter.toFolderType(_tmp_4);
                final List _tmpFilesAndResources;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfFilesAndResources)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfFilesAndResources);
                }
                _tmpFilesAndResources = __resourceConverter.fromJson(_tmp_5);
                // The sender is only built when at least one of its columns is set
                final UserDbModel _tmpUserFrom;
                // Example: a message saved with a null sender reads back with a null sender. One
                // saved with a sender whose six fields are all null also reads back null, not as
                // an empty UserDbModel. A row with only firstName set yields a UserDbModel whose
                // other five fields are null.
                if (!(_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfMiddleName) && _cursor.isNull(_cursorIndexOfSearch) && _cursor.isNull(_cursorIndexOfInfo))) {
                    final String _tmpUserId;
                    if (_cursor.isNull(_cursorIndexOfUserId)) {
                        _tmpUserId = null;
                    } else {
                        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                    }
                    final String _tmpFirstName;
                    if (_cursor.isNull(_cursorIndexOfFirstName)) {
                        _tmpFirstName = null;
                    } else {
                        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                    }
                    final String _tmpLastName;
                    if (_cursor.isNull(_cursorIndexOfLastName)) {
                        _tmpLastName = null;
                    } else {
                        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                    }
                    final String _tmpMiddleName;
                    if (_cursor.isNull(_cursorIndexOfMiddleName)) {
                        _tmpMiddleName = null;
                    } else {
                        _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName);
                    }
                    final String _tmpSearch;
                    if (_cursor.isNull(_cursorIndexOfSearch)) {
                        _tmpSearch = null;
                    } else {
                        _tmpSearch = _cursor.getString(_cursorIndexOfSearch);
                    }
                    final String _tmpInfo;
                    if (_cursor.isNull(_cursorIndexOfInfo)) {
                        _tmpInfo = null;
                    } else {
                        _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
                    }
                    _tmpUserFrom = new UserDbModel(_tmpUserId, _tmpFirstName, _tmpLastName, _tmpMiddleName, _tmpSearch, _tmpInfo);
                } else {
                    _tmpUserFrom = null;
                }
                // The constructor order differs from the column order. The sender comes before
                // usersTo here, while in the table usersTo comes before the sender columns.
                _result = new MessageDbModel(_tmpMessageId, _tmpSubject, _tmpText, _tmpShortText, _tmpDate, _tmpUserFrom, _tmpUsersTo, _tmpIsRead, _tmpHasFilesOrResources, _tmpMessageFolderType, _tmpFilesAndResources);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Runs even when reading a column or a converter throws, so the cursor is closed and
            // the query object is released either way.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns a Single that looks up the message with the given id each time it is subscribed. The
     * id is bound now, but the query runs inside call() when a subscription happens, on the
     * subscribing thread unless a scheduler is applied.
     */
    @Override
    public io.reactivex.Single<MessageDbModel> observeByKey(final String id) {
        final String _sql = "SELECT * FROM message WHERE messageId = ?";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        // Every subscription reuses the same bound query object. Each one runs the query again and
        // can see data written since the previous run.
        return androidx.room.RxRoom.createSingle(new Callable<MessageDbModel>() {
            @Override
            public MessageDbModel call() {
                // Opens a new cursor for each run of call(). The loop-free mapping below matches
                // findOne column for column.
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfMessageId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
                    final int _cursorIndexOfSubject = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
                    final int _cursorIndexOfText = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "text");
                    final int _cursorIndexOfShortText = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "shortText");
                    final int _cursorIndexOfDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    final int _cursorIndexOfUsersTo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "usersTo");
                    final int _cursorIndexOfIsRead = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
                    final int _cursorIndexOfHasFilesOrResources = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hasFilesOrResources");
                    final int _cursorIndexOfMessageFolderType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "messageFolderType");
                    final int _cursorIndexOfFilesAndResources = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "filesAndResources");
                    final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
                    final int _cursorIndexOfFirstName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
                    final int _cursorIndexOfLastName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
                    final int _cursorIndexOfMiddleName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "middleName");
                    final int _cursorIndexOfSearch = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "search");
                    final int _cursorIndexOfInfo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "info");
                    final MessageDbModel _result;
                    // Only the first row counts, as in findOne. With no row, _result stays null
                    // and is turned into an error below.
                    if (_cursor.moveToFirst()) {
                        final String _tmpMessageId;
                        if (_cursor.isNull(_cursorIndexOfMessageId)) {
                            _tmpMessageId = null;
                        } else {
                            _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
                        }
                        final String _tmpSubject;
                        if (_cursor.isNull(_cursorIndexOfSubject)) {
                            _tmpSubject = null;
                        } else {
                            _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
                        }
                        final String _tmpText;
                        if (_cursor.isNull(_cursorIndexOfText)) {
                            _tmpText = null;
                        } else {
                            _tmpText = _cursor.getString(_cursorIndexOfText);
                        }
                        final String _tmpShortText;
                        if (_cursor.isNull(_cursorIndexOfShortText)) {
                            _tmpShortText = null;
                        } else {
                            _tmpShortText = _cursor.getString(_cursorIndexOfShortText);
                        }
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfDate)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfDate);
                        }
                        final Date _tmpDate;
                        _tmpDate = __dateConverter.longToDate(_tmp);
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfUsersTo)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfUsersTo);
                        }
                        final List _tmpUsersTo;
                        _tmpUsersTo = __listConverter.fromJson(_tmp_1);
                        final boolean _tmpIsRead;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsRead);
                        _tmpIsRead = _tmp_2 != 0;
                        final boolean _tmpHasFilesOrResources;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfHasFilesOrResources);
                        _tmpHasFilesOrResources = _tmp_3 != 0;
                        final MessageFolderType _tmpMessageFolderType;
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfMessageFolderType)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfMessageFolderType);
                        }
                        _tmpMessageFolderType = __enumConverter.toFolderType(_tmp_4);
                        final List _tmpFilesAndResources;
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfFilesAndResources)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfFilesAndResources);
                        }
                        _tmpFilesAndResources = __resourceConverter.fromJson(_tmp_5);
                        final UserDbModel _tmpUserFrom;
                        // The sender is built the same way as in findOne: it is null only when all
                        // six sender columns are NULL.
                        if (!(_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfMiddleName) && _cursor.isNull(_cursorIndexOfSearch) && _cursor.isNull(_cursorIndexOfInfo))) {
                            final String _tmpUserId;
                            if (_cursor.isNull(_cursorIndexOfUserId)) {
                                _tmpUserId = null;
                            } else {
                                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                            }
                            final String _tmpFirstName;
                            if (_cursor.isNull(_cursorIndexOfFirstName)) {
                                _tmpFirstName = null;
                            } else {
                                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                            }
                            final String _tmpLastName;
                            if (_cursor.isNull(_cursorIndexOfLastName)) {
                                _tmpLastName = null;
                            } else {
                                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                            }
                            final String _tmpMiddleName;
                            if (_cursor.isNull(_cursorIndexOfMiddleName)) {
                                _tmpMiddleName = null;
                            } else {
                                _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName);
                            }
                            final String _tmpSearch;
                            if (_cursor.isNull(_cursorIndexOfSearch)) {
                                _tmpSearch = null;
                            } else {
                                _tmpSearch = _cursor.getString(_cursorIndexOfSearch);
                            }
                            final String _tmpInfo;
                            if (_cursor.isNull(_cursorIndexOfInfo)) {
                                _tmpInfo = null;
                            } else {
                                _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
                            }
                            _tmpUserFrom = new UserDbModel(_tmpUserId, _tmpFirstName, _tmpLastName, _tmpMiddleName, _tmpSearch, _tmpInfo);
                        } else {
                            _tmpUserFrom = null;
                        }
                        // The arguments follow the same order as in findOne, with the sender
                        // placed before usersTo.
                        _result = new MessageDbModel(_tmpMessageId, _tmpSubject, _tmpText, _tmpShortText, _tmpDate, _tmpUserFrom, _tmpUsersTo, _tmpIsRead, _tmpHasFilesOrResources, _tmpMessageFolderType, _tmpFilesAndResources);
                    } else {
                        _result = null;
                    }
                    // Single cannot emit null, so an empty result is reported by throwing. The
                    // exception reaches the subscriber as the Single's error, and its message
                    // includes the SQL text.
                    if (_result == null) {
                        throw new androidx.room.EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed after each run. The query object stays acquired so
                    // later subscriptions can run it again.
                    _cursor.close();
                }
            }

            // The query object is released only when garbage collection finalizes the callable.
            // This ties its lifetime to the Single instead of to a single run.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Inserts or replaces every item in one transaction, so either the whole list is written or,
     * if any item fails, none is. An empty list commits a transaction that changes nothing.
     */
    @Override
    public void insert(final List<MessageDbModel> items) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Items are written in list order. When two items in the list conflict on the table's
            // key, the later one replaces the earlier under INSERT OR REPLACE.
            __insertionAdapterOfMessageDbModel.insert(items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void clear() {
        // Fails fast inside a suspending Room transaction, as save and insert do.
        __db.assertNotSuspendingTransaction();
        // Acquired before beginTransaction and released after endTransaction in finally, so the
        // shared statement is returned even if the delete throws.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        __db.beginTransaction();
        try {
            // Deletes every row. The affected-row count returned here is discarded, so callers
            // cannot tell how many messages were removed.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClear.release(_stmt);
        }
    }

    /**
     * Returns the messages of one folder type, newest date first. When nothing matches, the result
     * is an empty list, never null.
     */
    @Override
    public List<MessageDbModel> findAll(final MessageFolderType queryType) {
        // With DESC, rows whose date column is NULL come last, because SQLite orders NULL below
        // every other value. Rows with equal dates have no defined order between them.
        final String _sql = "SELECT * FROM message WHERE messageFolderType == ? ORDER BY date DESC";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        final String _tmp;
        // The argument goes through the same converter used on write, so the filter compares
        // stored text with stored text.
        _tmp = __enumConverter.folderTypeToString(queryType);
        // If the converter returns null, NULL is bound. Because messageFolderType == NULL is never
        // true in SQL, the result is then an empty list, even if some rows have a NULL folder
        // column.
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfMessageId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
            final int _cursorIndexOfSubject = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
            final int _cursorIndexOfText = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfShortText = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "shortText");
            final int _cursorIndexOfDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfUsersTo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "usersTo");
            final int _cursorIndexOfIsRead = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
            final int _cursorIndexOfHasFilesOrResources = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hasFilesOrResources");
            final int _cursorIndexOfMessageFolderType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "messageFolderType");
            final int _cursorIndexOfFilesAndResources = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "filesAndResources");
            final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfFirstName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _cursorIndexOfLastName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _cursorIndexOfMiddleName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "middleName");
            final int _cursorIndexOfSearch = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "search");
            final int _cursorIndexOfInfo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "info");
            final List<MessageDbModel> _result;
            // getCount sizes the list in advance. The cursor starts before the first row, so the
            // while loop visits every row, including the first.
            _result = new ArrayList<MessageDbModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final MessageDbModel _item;
                final String _tmpMessageId;
                if (_cursor.isNull(_cursorIndexOfMessageId)) {
                    _tmpMessageId = null;
                } else {
                    _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
                }
                final String _tmpSubject;
                if (_cursor.isNull(_cursorIndexOfSubject)) {
                    _tmpSubject = null;
                } else {
                    _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
                }
                final String _tmpText;
                if (_cursor.isNull(_cursorIndexOfText)) {
                    _tmpText = null;
                } else {
                    _tmpText = _cursor.getString(_cursorIndexOfText);
                }
                final String _tmpShortText;
                if (_cursor.isNull(_cursorIndexOfShortText)) {
                    _tmpShortText = null;
                } else {
                    _tmpShortText = _cursor.getString(_cursorIndexOfShortText);
                }
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfDate);
                }
                final Date _tmpDate;
                _tmpDate = __dateConverter.longToDate(_tmp_1);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfUsersTo)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfUsersTo);
                }
                final List _tmpUsersTo;
                _tmpUsersTo = __listConverter.fromJson(_tmp_2);
                final boolean _tmpIsRead;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsRead);
                _tmpIsRead = _tmp_3 != 0;
                final boolean _tmpHasFilesOrResources;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfHasFilesOrResources);
                _tmpHasFilesOrResources = _tmp_4 != 0;
                final MessageFolderType _tmpMessageFolderType;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfMessageFolderType)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfMessageFolderType);
                }
                _tmpMessageFolderType = __enumConverter.toFolderType(_tmp_5);
                final List _tmpFilesAndResources;
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfFilesAndResources)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfFilesAndResources);
                }
                _tmpFilesAndResources = __resourceConverter.fromJson(_tmp_6);
                final UserDbModel _tmpUserFrom;
                // As in the other readers, a sender is created whenever any one of the six sender
                // columns is non-NULL, with absent fields left null.
                if (!(_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfMiddleName) && _cursor.isNull(_cursorIndexOfSearch) && _cursor.isNull(_cursorIndexOfInfo))) {
                    final String _tmpUserId;
                    if (_cursor.isNull(_cursorIndexOfUserId)) {
                        _tmpUserId = null;
                    } else {
                        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                    }
                    final String _tmpFirstName;
                    if (_cursor.isNull(_cursorIndexOfFirstName)) {
                        _tmpFirstName = null;
                    } else {
                        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                    }
                    final String _tmpLastName;
                    if (_cursor.isNull(_cursorIndexOfLastName)) {
                        _tmpLastName = null;
                    } else {
                        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                    }
                    final String _tmpMiddleName;
                    if (_cursor.isNull(_cursorIndexOfMiddleName)) {
                        _tmpMiddleName = null;
                    } else {
                        _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName);
                    }
                    final String _tmpSearch;
                    if (_cursor.isNull(_cursorIndexOfSearch)) {
                        _tmpSearch = null;
                    } else {
                        _tmpSearch = _cursor.getString(_cursorIndexOfSearch);
                    }
                    final String _tmpInfo;
                    if (_cursor.isNull(_cursorIndexOfInfo)) {
                        _tmpInfo = null;
                    } else {
                        _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
                    }
                    _tmpUserFrom = new UserDbModel(_tmpUserId, _tmpFirstName, _tmpLastName, _tmpMiddleName, _tmpSearch, _tmpInfo);
                } else {
                    _tmpUserFrom = null;
                }
                // The arguments follow the same order as in findOne, with the sender placed before
                // usersTo.
                _item = new MessageDbModel(_tmpMessageId, _tmpSubject, _tmpText, _tmpShortText, _tmpDate, _tmpUserFrom, _tmpUsersTo, _tmpIsRead, _tmpHasFilesOrResources, _tmpMessageFolderType, _tmpFilesAndResources);
                // Rows are appended in cursor order, which keeps the date ordering from the SQL.
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs even if a converter throws part-way through the loop. In that case the
            // exception propagates, no partial list is returned, and the cursor and query object
            // are still closed and released.
            _cursor.close();
            _statement.release();
        }
    }
}
