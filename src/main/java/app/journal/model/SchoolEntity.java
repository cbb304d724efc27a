/*
 * Immutable search result with three string fields set once by the constructor.
 */
package app.journal.model;

/**
 * A school found by the search: its region (address), name and domain (type), which is the school
 * the log-in is sent to.
 */
public final class SchoolEntity {
    public final String address;
    public final String name;
    /**
     * getType returns this domain string unchanged; nothing here checks its form.
     */
    public final String type;

    public SchoolEntity(String address, String name, String type) {
        this.address = address;
        this.name = name;
        this.type = type;
    }

    public final String getAddress() {
        return address;
    }

    public final String getName() {
        return name;
    }

    public final String getType() {
        return type;
    }
}
