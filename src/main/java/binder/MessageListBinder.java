/*
 * Pages a RecyclerView. attach hooks a scroll listener and can ask for the first page, and
 * requestPage calls the view's loadNextPage unless a request is pending. finishLoading must be
 * called when a page arrives, or no further page is ever requested.
 */
package binder;

import androidx.recyclerview.widget.RecyclerView;

import views.PagingView;

/**
 * Joins a paged list's RecyclerView to its view: a fresh screen asks for the first page, a list
 * scrolled to its end for the next one, once until that page has come.
 */
public final class MessageListBinder {
    public final PagingView view;
    public RecyclerView recyclerView;
    public boolean loading;

    public MessageListBinder(PagingView view) {
        this.view = view;
    }

    public final void attach(RecyclerView recyclerView, boolean firstStart) {
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only a downward scroll that can go no further down triggers a request.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                    requestPage();
                }
            }
        });
        if (firstStart) {
            requestPage();
        }
    }

    public final void requestPage() {
        if (!loading) {
            loading = true;
            view.loadNextPage();
        }
    }

    public final void finishLoading() {
        loading = false;
    }

    public final void scrollToTop() {
        // recyclerView is set only by attach, so this needs attach to have run first.
        recyclerView.scrollToPosition(0);
    }
}
