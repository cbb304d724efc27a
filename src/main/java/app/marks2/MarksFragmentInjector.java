/*
 * Static setters that each write one dependency straight into a MarksFragment field. Several
 * method names do not match the field they set: injectFactory sets the pager adapter,
 * injectNavigator the periods spinner adapter, injectAnalytics the snackbar delegate, injectRouter
 * the students spinner adapter and injectSchedulers the fragment injector. None of them checks its
 * argument, so a null passed in is stored as is.
 */
package app.marks2;

import com.tornetra.client.feature.marks.presenter.MarksPresenter;
import com.tornetra.client.feature.marks.view.MarksFragment;

import app.snackbar.SnackbarDelegate;

import app.adapter.PairTextAdapter;
import app.adapter.PeriodAdapter;

import app.marks.pager.PeriodPagerAdapter;

public abstract class MarksFragmentInjector {

    /**
     * Sets adapter.
     */
    public static void injectFactory(MarksFragment marksFragment, PeriodPagerAdapter periodPagerAdapter) {
        marksFragment.adapter = periodPagerAdapter;
    }

    public static void injectNavigator(MarksFragment marksFragment, PeriodAdapter periodAdapter) {
        marksFragment.periodsSpinnerAdapter = periodAdapter;
    }

    public static void injectPresenter(MarksFragment marksFragment, MarksPresenter marksPresenter) {
        marksFragment.presenter = marksPresenter;
    }

    /**
     * Sets providerPresenter.
     */
    public static void injectProvider(MarksFragment marksFragment, javax.inject.Provider provider) {
        // Stores the Provider itself, not a resolved presenter, so the fragment decides when to
        // call get() on it.
        marksFragment.providerPresenter = provider;
    }

    public static void injectAnalytics(MarksFragment marksFragment, SnackbarDelegate snackbarDelegate) {
        marksFragment.snackbarDelegate = snackbarDelegate;
    }

    public static void injectRouter(MarksFragment marksFragment, PairTextAdapter pairTextAdapter) {
        marksFragment.studentsSpinnerAdapter = pairTextAdapter;
    }

    public static void injectSchedulers(MarksFragment marksFragment, dagger.android.DispatchingAndroidInjector<Object> fragmentInjector) {
        // Assigned to the fragment's supportFragmentInjector field.
        marksFragment.supportFragmentInjector = fragmentInjector;
    }

}
