/*
 * Commands the updates presenter sends to its screen; UpdatesViewState records each with its own
 * replay strategy.
 */
package com.tornetra.client.feature.updates.view;

import app.base.ErrorView;

import java.util.List;

import model.ListItem2;

/**
 * The updates feed of a student: the student picker, the pages of updates, the loading of a page
 * and its failure.
 */
public interface UpdatesView extends ErrorView {
    /**
     * names follow the presenter's student order; position is the entry to select.
     */
    void showStudents(List<String> names, int position);

    /** The first page replaces what is shown, a later one is added below it. */
    void showPage(List<ListItem2> items, boolean firstPage);

    /**
     * firstPage tells a reload from a next page; hideLoading ends either kind.
     */
    void showLoading(boolean firstPage);

    void hideLoading();

    void showPageError(boolean firstPage);
}
