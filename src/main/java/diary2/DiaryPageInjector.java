/*
 * Static setters that each write one dependency straight into a field of an already constructed
 * DiaryPageFragment. They hold no state, so a caller can run them in any order, and the field a
 * setter writes is decided by its body, not its name.
 */
package diary2;

import com.tornetra.client.feature.diaryPage.presenter.DiaryPagePresenter;
import com.tornetra.client.feature.diaryPage.view.DiaryPageFragment;

import app.diary.adapter.DiaryItemsAdapter;
import javax.inject.Provider;
import app.snackbar.SnackbarDelegate;
import app.navigation.Navigator;
import app.api.StringProvider;

// Field injection helpers for DiaryPageFragment.
public abstract class DiaryPageInjector {
    /**
     * Despite its name, this assigns the list adapter to the fragment's adapter field, not a
     * router.
     */
    public static void injectRouter(DiaryPageFragment fragment, DiaryItemsAdapter adapter) {
        fragment.adapter = adapter;
    }

    public static void injectNavigator(DiaryPageFragment fragment, Navigator navigator) {
        fragment.navigator = navigator;
    }

    public static void injectPresenter(DiaryPageFragment fragment, DiaryPagePresenter presenter) {
        fragment.presenter = presenter;
    }

    /**
     * Stores the Provider itself rather than a value taken from it.
     */
    public static void injectMessages(DiaryPageFragment fragment, Provider messages) {
        fragment.messages = messages;
    }

    /**
     * Writes the snackbar delegate field; nothing here touches settings.
     */
    public static void injectSettings(DiaryPageFragment fragment, SnackbarDelegate snackbarDelegate) {
        fragment.snackbarDelegate = snackbarDelegate;
    }

    public static void injectResources(DiaryPageFragment fragment, StringProvider resourceProvider) {
        fragment.resourceProvider = resourceProvider;
    }
}
