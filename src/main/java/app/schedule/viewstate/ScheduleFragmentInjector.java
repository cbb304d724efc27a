/*
 * Static helpers that set a ScheduleFragment's injected fields, one field per method, with no
 * checks and no ordering between them. Method names do not match the fields they write; for
 * example injectNavigator sets adapter and injectRouter sets periodsSpinnerAdapter, so the
 * assignment in each body is what counts.
 */
package app.schedule.viewstate;

import com.tornetra.client.feature.schedule.presenter.SchedulePresenter;
import com.tornetra.client.feature.schedule.view.ScheduleFragment;

import app.adapter.PairTextAdapter;
import app.adapter.PeriodAdapter;
import app.schedule.pager.SchedulePagerAdapter;
import app.snackbar.SnackbarDelegate;

import javax.inject.Provider;

public abstract class ScheduleFragmentInjector {

    public static void injectNavigator(ScheduleFragment instance, SchedulePagerAdapter navigator) {
        instance.adapter = navigator;
    }

    public static void injectRouter(ScheduleFragment instance, PeriodAdapter router) {
        instance.periodsSpinnerAdapter = router;
    }

    public static void injectPresenter(ScheduleFragment instance, SchedulePresenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * Stores the raw Provider itself in providerPresenter, not an object taken from it.
     */
    public static void injectAnalytics(ScheduleFragment instance, Provider analytics) {
        instance.providerPresenter = analytics;
    }

    public static void injectResources(ScheduleFragment instance, SnackbarDelegate resources) {
        instance.snackbarDelegate = resources;
    }

    /**
     * The PairTextAdapter goes into spinnerAdapter, a separate field from the PeriodAdapter held
     * in periodsSpinnerAdapter.
     */
    public static void injectSettings(ScheduleFragment instance, PairTextAdapter settings) {
        instance.spinnerAdapter = settings;
    }

    public static void injectScheduler(ScheduleFragment instance, dagger.android.DispatchingAndroidInjector injector) {
        instance.supportFragmentInjector = injector;
    }
}
