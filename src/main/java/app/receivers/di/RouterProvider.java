/*
 * Dagger factory that binds Navigator to the ReceiversScreenRouter that ReceiversModule builds for
 * the activity from its provider. It makes a new router on each get call and fails if the module
 * returns null.
 */
package app.receivers.di;

import app.navigation.Navigator;

import com.tornetra.client.feature.receivers.view.ReceiversActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RouterProvider implements Factory<Navigator> {
  public final Provider<ReceiversActivity> activityProvider;

  public RouterProvider(Provider<ReceiversActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Navigator get() {
    return provideRouter(activityProvider.get());
  }

  /**
   * Only stores the provider; no router is built here.
   */
  public static RouterProvider create(Provider<ReceiversActivity> activityProvider) {
    return new RouterProvider(activityProvider);
  }

  public static Navigator provideRouter(ReceiversActivity activity) {
    return Preconditions.checkNotNullFromProvides(ReceiversModule.Companion.provideRouter(activity));
  }
}
