/*
 * Static helpers that each write one injected field of a StatementActivity, with no checks. Four
 * of them take a RatingAdapter and write different fields (marksAdapter, namesAdapter,
 * titleAdapter and totalAdapter), so the type alone does not tell them apart and the caller must
 * pass the intended instance to each. Method names do not match the fields they set; the
 * assignment in each body decides.
 */
package app.statement.viewstate;

import com.tornetra.client.feature.statement.presenter.StatementPresenter;
import com.tornetra.client.feature.statement.view.StatementActivity;

import app.adapter.PeriodAdapter;
import app.groups.KeyboardAnimationDelegate;
import app.navigation.Navigator;
import app.snackbar.SnackbarDelegate;
import app.ui.ratings.RatingAdapter;

import javax.inject.Provider;

public abstract class StatementActivityInjector {

    public static void injectLoader(StatementActivity instance, KeyboardAnimationDelegate loader) {
        instance.keyboardAnimationDelegate = loader;
    }

    public static void injectNavigator(StatementActivity instance, RatingAdapter navigator) {
        instance.marksAdapter = navigator;
    }

    public static void injectRouter(StatementActivity instance, RatingAdapter router) {
        instance.namesAdapter = router;
    }

    public static void injectAnalytics(StatementActivity instance, Navigator analytics) {
        instance.navigator = analytics;
    }

    public static void injectSettings(StatementActivity instance, PeriodAdapter settings) {
        instance.periodsSpinnerAdapter = settings;
    }

    public static void injectPresenter(StatementActivity instance, StatementPresenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * Stores the raw Provider itself in providerPresenter rather than an object taken from it.
     */
    public static void injectResources(StatementActivity instance, Provider resources) {
        instance.providerPresenter = resources;
    }

    public static void injectScheduler(StatementActivity instance, SnackbarDelegate scheduler) {
        instance.snackbarDelegate = scheduler;
    }

    public static void injectPresenterState(StatementActivity instance, RatingAdapter presenterState) {
        // titleAdapter and totalAdapter, set here and below, are two more RatingAdapter fields
        // next to marksAdapter and namesAdapter.
        instance.titleAdapter = presenterState;
    }

    public static void injectDialogs(StatementActivity instance, RatingAdapter dialogs) {
        instance.totalAdapter = dialogs;
    }
}
