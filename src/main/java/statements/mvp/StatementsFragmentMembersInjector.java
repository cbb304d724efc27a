/*
 * Static setters that write the adapter, presenter provider, presenter and snackbar helper
 * straight into a StatementsFragment's fields. Each call assigns one field and does nothing else,
 * so those fields must be reachable from this package.
 */
package statements.mvp;

import com.tornetra.client.feature.statements.presenter.StatementsPresenter;
import com.tornetra.client.feature.statements.view.StatementsFragment;

import adapter.StatementsAdapter;
import javax.inject.Provider;
import app.snackbar.SnackbarDelegate;

public abstract class StatementsFragmentMembersInjector {
  public static void injectAdapter(StatementsFragment instance, StatementsAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectProviderPresenter(StatementsFragment instance,
      Provider<StatementsPresenter> providerPresenter) {
    instance.providerPresenter = providerPresenter;
  }

  public static void injectPresenter(StatementsFragment instance, StatementsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSnackbarDelegate(StatementsFragment instance,
      SnackbarDelegate snackbarDelegate) {
    instance.snackbarDelegate = snackbarDelegate;
  }
}
