/*
 * Dagger factory that supplies a MessageListBinder for the announcements screen. Each get() pulls
 * the fragment from its provider, hands it to AnnouncementsModule.provideAdapter and rejects a
 * null result through the static provideAdapter.
 */
package announcements.di;

import com.tornetra.client.feature.announcements.view.AnnouncementsFragment;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import binder.MessageListBinder;

public final class AdapterFactory implements Factory {
  public final AnnouncementsModule module;

  public final Provider fragmentProvider;

  public AdapterFactory(AnnouncementsModule module,
      Provider fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public MessageListBinder get() {
    // Nothing is cached here, so each call fetches the fragment again and builds a fresh binder
    // around it.
    return provideAdapter(module, (AnnouncementsFragment) fragmentProvider.get());
  }

  /**
   * The static create and the constructor are equivalent; create only wraps the constructor.
   */
  public static AdapterFactory create(AnnouncementsModule module,
      Provider fragmentProvider) {
    return new AdapterFactory(module, fragmentProvider);
  }

  public static MessageListBinder provideAdapter(AnnouncementsModule instance,
      AnnouncementsFragment fragment) {
    // The result of provideAdapter passes through Preconditions.checkNotNullFromProvides and is
    // cast back to MessageListBinder.
    return (MessageListBinder) Preconditions.checkNotNullFromProvides(instance.provideAdapter(fragment));
  }
}
