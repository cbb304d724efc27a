/*
 * Pairs a NotificationType with a count of notifications of that type. Two counts are equal only
 * when both the type and the number match.
 */
package app.journal.model;

public final class NotificationCount {

    public final NotificationType type;
    public final int count;

    public NotificationCount(NotificationType type,
                             int count) {
        this.type = type;
        this.count = count;
    }

    public NotificationType getType() {
        return type;
    }

    public int getCount() {
        return count;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NotificationCount)) {
            return false;
        }
        NotificationCount other = (NotificationCount) o;
        if (type != other.type) {
            return false;
        }
        return count == other.count;
    }

    @Override
    public int hashCode() {
        // Example: a count of 3 yields type.hashCode() * 31 + 3. A null type throws
        // NullPointerException here.
        return type.hashCode() * 31 + count;
    }

    @Override
    public String toString() {
        return "NotificationCountEntity(type=" + type + ", count=" + count + ")";
    }

}
