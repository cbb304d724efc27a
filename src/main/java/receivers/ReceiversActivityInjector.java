/*
 * Static setters that each store one dependency on a ReceiversActivity field, for a caller that
 * builds those dependencies elsewhere. The methods keep no state and may be called in any order;
 * each one only overwrites its own field.
 */
package receivers;

import com.tornetra.client.feature.receivers.presenter.ReceiversPresenter;
import com.tornetra.client.feature.receivers.view.ReceiversActivity;

import javax.inject.Provider;

import app.snackbar.SnackbarDelegate;

import app.groups2.GroupedAdapter;

import app.navigation.Navigator;

import app.schedulers.SchedulerProvider;

/**
 * Abstract and all-static, so it is used without creating an instance.
 */
public abstract class ReceiversActivityInjector {

    public static void injectMessenger(ReceiversActivity target, GroupedAdapter keyAdapter) {
        target.adapterReceiver = keyAdapter;
    }

    public static void injectNavigator(ReceiversActivity target, Navigator navigator) {
        target.navigator = navigator;
    }

    public static void injectPresenter(ReceiversActivity target, ReceiversPresenter presenter) {
        target.presenter = presenter;
    }

    public static void injectSession(ReceiversActivity target, Provider providerPresenter) {
        // Stores the Provider itself; no presenter is obtained from it here.
        target.providerPresenter = providerPresenter;
    }

    /**
     * Despite the name, this sets the SchedulerProvider field.
     */
    public static void injectRepository(ReceiversActivity target, SchedulerProvider schedulers) {
        target.schedulers = schedulers;
    }

    public static void injectLogger(ReceiversActivity target, SnackbarDelegate snackbarDelegate) {
        target.snackbarDelegate = snackbarDelegate;
    }
}
