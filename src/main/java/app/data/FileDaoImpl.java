/*
 * Room DAO object for the files table that only keeps the database it was built with. It declares
 * no queries and lists no required converters.
 */
package app.data;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO of the `files` table; it holds the database for the queries that nothing asks for yet.
 */
public final class FileDaoImpl implements FileDao {
  private final RoomDatabase database;

  public FileDaoImpl(@NonNull final RoomDatabase database) {
    this.database = database;
  }

  public static List getRequiredConverters() {
    return Collections.emptyList();
  }
}
