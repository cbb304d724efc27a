/*
 * Two folders, each pairing an API name with a stored name. The tabs pass the ordinal, so
 * reordering the constants changes which folder a tab opens.
 */
package app.messages;

/**
 * A message folder: key is the API's folder name, value the name the message table stores. The
 * order is the ordinal that the message tabs pass.
 */
public enum MessageFolderType {
    INCOME("inbox", "income"),
    OUTCOME("sent", "outcome");

    private final String key;
    private final String value;

    MessageFolderType(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getValue() {
        return this.value;
    }
}
