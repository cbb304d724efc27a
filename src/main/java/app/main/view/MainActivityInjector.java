/*
 * Static setters that write already-built dependencies straight into MainActivity's fields, one
 * field per method, with no null checks and no required call order. The parameter named cicerone
 * is stored as providerPresenter, and navigatorHolder is stored as snackbarDelegate.
 */
package app.main.view;

import com.tornetra.client.feature.main.presenter.MainPresenter;
import com.tornetra.client.feature.main.view.MainActivity;

import javax.inject.Provider;

import app.snackbar.SnackbarDelegate;

import app.navigation.Navigator;

public abstract class MainActivityInjector {

    public static void injectRouter(MainActivity instance, Navigator router) {
        instance.navigator = router;
    }

    public static void injectPresenter(MainActivity instance, MainPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectCicerone(MainActivity instance, Provider cicerone) {
        instance.providerPresenter = cicerone;
    }

    public static void injectNavigatorHolder(MainActivity instance, SnackbarDelegate navigatorHolder) {
        instance.snackbarDelegate = navigatorHolder;
    }
}
