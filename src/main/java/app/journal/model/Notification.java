/*
 * Holds one notification: its kind from NotificationType, an id and its text, with value equality
 * over all three.
 */
package app.journal.model;

import java.util.Objects;

public final class Notification {

    public final NotificationType type;
    public final String id;
    public final String text;

    public Notification(NotificationType type,
                        String id,
                        String text) {
        this.type = type;
        this.id = id;
        this.text = text;
    }

    public NotificationType getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Notification)) {
            return false;
        }
        Notification other = (Notification) o;
        // type is an enum, so == compares it by identity, which is equivalent to equals for enum
        // constants.
        return type == other.type
                && Objects.equals(id, other.id)
                && Objects.equals(text, other.text);
    }

    @Override
    public int hashCode() {
        // All three fields are dereferenced, so hashing requires a non-null type, id and text.
        return (type.hashCode() * 31 + id.hashCode()) * 31 + text.hashCode();
    }

    @Override
    public String toString() {
        return "NotificationEntity(type=" + type + ", id=" + id + ", text=" + text + ")";
    }

}
