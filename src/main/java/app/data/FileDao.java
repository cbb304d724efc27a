package app.data;

/**
 * The DAO of the files table; nothing reads or writes it yet.
 */
public interface FileDao {
}
