/*
 * Stores the filter in an RxJava BehaviorSubject that starts empty, so a new subscriber gets the
 * current text at once and then each later change.
 */
package app.messages;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Keeps the last filter set, for the messages lists to read.
 */
public final class DefaultMessagesFilter implements MessagesFilter {
    public final BehaviorSubject<String> filter = BehaviorSubject.createDefault("");

    @Override
    public void setFilter(String filter) {
        this.filter.onNext(filter);
    }

    @Override
    public String getFilter() {
        return filter.getValue();
    }

    @Override
    public Observable<String> getFilterChanges() {
        // Repeated identical texts are dropped, so setting the same filter twice emits once.
        return filter.distinctUntilChanged();
    }
}
