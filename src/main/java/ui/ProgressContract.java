package ui;

/**
 * Something that shows and hides a progress indicator while an action runs.
 */
public interface ProgressContract {

    void showProgress();

    void hideProgress();
}
