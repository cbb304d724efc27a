/*
 * Dagger factory that builds a SnackbarDelegate for the ReceiversActivity from its provider on
 * each get call, going through ReceiversModule and failing on a null result.
 */
package app.receivers.di;

import app.snackbar.SnackbarDelegate;

import com.tornetra.client.feature.receivers.view.ReceiversActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReceiversStorageProvider implements Factory<SnackbarDelegate> {
  public final Provider<ReceiversActivity> activityProvider;

  public ReceiversStorageProvider(Provider<ReceiversActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public SnackbarDelegate get() {
    return provideReceiversStorage(activityProvider.get());
  }

  /**
   * Only stores the provider; the activity is fetched when get runs.
   */
  public static ReceiversStorageProvider create(Provider<ReceiversActivity> activityProvider) {
    return new ReceiversStorageProvider(activityProvider);
  }

  public static SnackbarDelegate provideReceiversStorage(ReceiversActivity activity) {
    // Each call makes a new delegate from the activity it is given.
    return Preconditions.checkNotNullFromProvides(ReceiversModule.Companion.provideReceiversStorage(activity));
  }
}
