/*
 * Read side of the filter: a getter for the current value plus a stream of its changes.
 */
package app.messages;

import io.reactivex.Observable;

/**
 * Where the text the messages are filtered by is read: the last one set, and each change.
 */
public interface MessagesSource {
    String getFilter();

    Observable<String> getFilterChanges();
}
