/*
 * Dagger factory that produces the about-user snackbar delegate. On every call, get() pulls the
 * activity from its provider and passes it to the module's providePresenter.
 */
package app.aboutuser;

import com.tornetra.client.feature.aboutUser.view.AboutUserActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.snackbar.SnackbarDelegate;

public final class AboutUserPresenterFactory implements Factory<SnackbarDelegate> {
  public final Provider<AboutUserActivity> provider;

  public AboutUserPresenterFactory(Provider<AboutUserActivity> provider) {
    this.provider = provider;
  }

  @Override
  public SnackbarDelegate get() {
    return providePresenter(provider.get());
  }

  public static AboutUserPresenterFactory create(Provider<AboutUserActivity> provider) {
    return new AboutUserPresenterFactory(provider);
  }

  public static SnackbarDelegate providePresenter(AboutUserActivity activity) {
    // If the module method returns null, this throws a NullPointerException here instead of
    // letting the null be injected.
    return Preconditions.checkNotNullFromProvides(AboutUserModule.Companion.providePresenter(activity));
  }
}
