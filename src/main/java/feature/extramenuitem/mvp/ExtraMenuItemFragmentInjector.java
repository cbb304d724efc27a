/*
 * Static setters that write dependencies straight into fields of ExtraMenuItemFragment, one field
 * per method, for injection code to call on an existing fragment. The parameter types, not the
 * parameter names, show what each field holds.
 */
package feature.extramenuitem.mvp;

import com.tornetra.client.feature.extraMenuItemInfo.presenter.ExtraMenuItemPresenter;
import com.tornetra.client.feature.extraMenuItemInfo.view.ExtraMenuItemFragment;

import app.adapter.PairTextAdapter;

import javax.inject.Provider;

import app.navigation.Navigator;

import app.snackbar.SnackbarDelegate;

public abstract class ExtraMenuItemFragmentInjector {

    public static void injectRouter(ExtraMenuItemFragment instance, Navigator router) {
        instance.router = router;
    }

    public static void injectPresenter(ExtraMenuItemFragment instance, ExtraMenuItemPresenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * Stores the Provider itself, so the fragment gets a value only when it calls get() on it.
     */
    public static void injectImageLoader(ExtraMenuItemFragment instance,
            Provider imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectResourceManager(ExtraMenuItemFragment instance,
            SnackbarDelegate resourceManager) {
        instance.resourceManager = resourceManager;
    }

    public static void injectNavigator(ExtraMenuItemFragment instance, PairTextAdapter navigator) {
        instance.navigator = navigator;
    }
}
