/*
 * Pairs a progress start with an end; showProgress does nothing unless overridden.
 */
package com.tornetra.client.utils.dialogs;

/**
 * Something that shows and hides a progress indicator while an action runs.
 */
public interface ProgressView {

    default void showProgress() {
    }

    void hideProgress();
}
