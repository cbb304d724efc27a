/*
 * Write side of the filter: one setter and nothing to read back.
 */
package app.messages;

/**
 * Where the text the messages are filtered by is set.
 */
public interface MessagesSink {
    void setFilter(String filter);
}
