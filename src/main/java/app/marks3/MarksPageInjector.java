/*
 * Static member injectors for the marks-page fragment. Each method writes one field directly: the
 * presenter, the presenter provider, the adapter or the snackbar delegate.
 */
package app.marks3;

import com.tornetra.client.feature.marksPage.presenter.MarksPagePresenter;
import com.tornetra.client.feature.marksPage.view.MarksPageFragment;

import javax.inject.Provider;

import marks.MarksPageAdapter;

import app.snackbar.SnackbarDelegate;

public abstract class MarksPageInjector {
    public static void injectPresenter(MarksPageFragment marksPageFragment, MarksPagePresenter marksPagePresenter) {
        marksPageFragment.presenter = marksPagePresenter;
    }

    public static void injectProvider(MarksPageFragment marksPageFragment, Provider<MarksPagePresenter> provider) {
        marksPageFragment.presenterProvider = provider;
    }

    /**
     * Writes the MarksPageAdapter argument to the fragment's adapter field.
     */
    public static void injectRouter(MarksPageFragment marksPageFragment, MarksPageAdapter marksPageAdapter) {
        marksPageFragment.adapter = marksPageAdapter;
    }

    /**
     * Assigns the SnackbarDelegate argument to the fragment's snackbarDelegate field.
     */
    public static void injectAdapter(MarksPageFragment marksPageFragment, SnackbarDelegate snackbarDelegate) {
        marksPageFragment.snackbarDelegate = snackbarDelegate;
    }
}
