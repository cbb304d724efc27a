/*
 * Static setters that write dependencies into a FinalGradesFragment, each assigning its second
 * argument to one field. The fragment lives in another package, so those fields must be public.
 */
package finalgrades;

import com.tornetra.client.feature.finalgrades.presenter.FinalGradesPresenter;
import com.tornetra.client.feature.finalgrades.view.FinalGradesFragment;

import javax.inject.Provider;

import app.snackbar.SnackbarDelegate;

import app.adapter.PairTextAdapter;

import app.ui.TooltipGravityDelegate;

/**
 * Abstract with only static members, so it is used through its methods and never instantiated.
 */
public abstract class FinalGradesFragmentInjector {

    public static void injectPresenter(FinalGradesFragment fragment, FinalGradesPresenter presenter) {
        fragment.presenter = presenter;
    }

    /**
     * Each setter overwrites its field without a null check, so passing null clears it.
     */
    public static void injectRouter(FinalGradesFragment fragment, Provider providerPresenter) {
        fragment.providerPresenter = providerPresenter;
    }

    public static void injectAdapter(FinalGradesFragment fragment, SnackbarDelegate snackbarDelegate) {
        fragment.snackbarDelegate = snackbarDelegate;
    }

    public static void injectLoader(FinalGradesFragment fragment, PairTextAdapter spinnerAdapter) {
        fragment.spinnerAdapter = spinnerAdapter;
    }

    public static void injectNavigator(FinalGradesFragment fragment, TooltipGravityDelegate tooltipGravityDelegate) {
        fragment.tooltipGravityDelegate = tooltipGravityDelegate;
    }
}
