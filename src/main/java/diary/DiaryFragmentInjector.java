/*
 * Static setters that copy already-built dependencies onto fields of a DiaryFragment. Each method
 * writes exactly one field and does nothing else, so callers choose the order and timing of
 * injection. Because the fragment lives in another package, every target field must be public for
 * these assignments to compile.
 */
package diary;

import com.tornetra.client.feature.diary.presenter.DiaryPresenter;
import com.tornetra.client.feature.diary.view.DiaryFragment;

import app.snackbar.SnackbarDelegate;

import app.adapter.PairTextAdapter;
import app.adapter.PeriodAdapter;

import javax.inject.Provider;

import dagger.android.DispatchingAndroidInjector;

import pages.DiaryPagerAdapter;

/**
 * Abstract with only static members, so it is used without creating an instance; nothing checks
 * for null, so a null target throws NullPointerException and a null dependency is stored as given.
 */
public abstract class DiaryFragmentInjector {

    public static void injectRouter(DiaryFragment target, DiaryPagerAdapter router) {
        target.adapter = router;
    }

    public static void injectInteractor(DiaryFragment target, PeriodAdapter periodsSpinnerAdapter) {
        target.periodsSpinnerAdapter = periodsSpinnerAdapter;
    }

    public static void injectPresenter(DiaryFragment target, DiaryPresenter presenter) {
        target.presenter = presenter;
    }

    /**
     * Stores the Provider itself; no presenter is obtained from it here.
     */
    public static void injectSession(DiaryFragment target, Provider providerPresenter) {
        target.providerPresenter = providerPresenter;
    }

    public static void injectRepository(DiaryFragment target, SnackbarDelegate schedulers) {
        target.snackbarDelegate = schedulers;
    }

    public static void injectMessenger(DiaryFragment target, PairTextAdapter studentsSpinnerAdapter) {
        target.studentsSpinnerAdapter = studentsSpinnerAdapter;
    }

    public static void injectLogger(DiaryFragment target, DispatchingAndroidInjector supportFragmentInjector) {
        target.supportFragmentInjector = supportFragmentInjector;
    }
}
