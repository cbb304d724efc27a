/*
 * Dagger factory for the about-user navigator. Each get() fetches the current activity from the
 * provider and has the module build a fresh AboutUserRouter around it.
 */
package app.aboutuser;

import com.tornetra.client.feature.aboutUser.view.AboutUserActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.navigation.Navigator;

public final class AboutUserRouterFactory implements Factory<Navigator> {
  public final Provider<AboutUserActivity> provider;

  public AboutUserRouterFactory(Provider<AboutUserActivity> provider) {
    this.provider = provider;
  }

  @Override
  public Navigator get() {
    return provideRouter(provider.get());
  }

  public static AboutUserRouterFactory create(Provider<AboutUserActivity> provider) {
    return new AboutUserRouterFactory(provider);
  }

  public static Navigator provideRouter(AboutUserActivity activity) {
    // Rejects a null router with a NullPointerException so that it never reaches an injection
    // site.
    return Preconditions.checkNotNullFromProvides(AboutUserModule.Companion.provideRouter(activity));
  }
}
