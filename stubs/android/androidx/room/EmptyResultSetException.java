// Stand-in for androidx.room.EmptyResultSetException of room-rxjava2 (not served for Room 2.4.2,
// and not in room-runtime 2.4.2): what a single-row query throws when it finds no row.
package androidx.room;

public class EmptyResultSetException extends RuntimeException {

    public EmptyResultSetException(String message) {
        super(message);
    }
}
