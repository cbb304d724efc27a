/*
 * Declares a single operation that deletes every stored user record.
 */
package app.data;

public interface UserDao {
    void clear();
}
