/*
 * Page counter and hand-off for a paged list: read getPage, call nextPage after a load, and reset
 * to start again at page 1. bindView must come before onDataLoaded, which uses the view with no
 * null check.
 */
package paging;

import java.util.List;

import views.PagingView;

/**
 * Keeps the number of the page a list asks for next (the first is 1) and hands each page that
 * comes to the list's view.
 */
public final class PageDelegate {
    public PagingView view;
    public int page = 1;

    public final void bindView(PagingView view) {
        this.view = view;
    }

    public final int getPage() {
        return page;
    }

    public final void nextPage() {
        page++;
    }

    public final void reset() {
        page = 1;
    }

    /** An empty page is the end of the list: the view is not told it may ask for another. */
    public final void onDataLoaded(List data) {
        // Passed on even when empty, so the view still gets the last empty page.
        view.addData(data);
        if (!data.isEmpty()) {
            view.finishLoadingPage();
        }
    }
}
