/*
 * Holds a recipient's id and display name. Equality and hash code use the id alone, so two
 * recipients with the same id but different names count as one in sets and maps.
 */
package app.messages;

/**
 * A receiver chosen for a message, shown as a chip with its name.
 */
public final class Recipient {
    public final String id;
    public final String name;

    public Recipient(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public final String getName() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Recipient && id.equals(((Recipient) other).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
