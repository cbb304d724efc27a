/*
 * Dagger factory that supplies the LinearLayoutManager for the announcements list. Each get() asks
 * the fragment provider for the current fragment and passes it with the module to the static
 * provideLayoutManager, which delegates to AnnouncementsModule and refuses a null result.
 */
package announcements.di;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornetra.client.feature.announcements.view.AnnouncementsFragment;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LayoutManagerFactory implements Factory {
  public final AnnouncementsModule module;

  public final Provider fragmentProvider;

  public LayoutManagerFactory(AnnouncementsModule module,
      Provider fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // Nothing is cached, so every call yields a new layout manager bound to the fragment's context
    // at that moment.
    return provideLayoutManager(module, (AnnouncementsFragment) fragmentProvider.get());
  }

  public static LayoutManagerFactory create(AnnouncementsModule module,
      Provider fragmentProvider) {
    // Equivalent to calling the constructor; it adds no checks or caching.
    return new LayoutManagerFactory(module, fragmentProvider);
  }

  public static LinearLayoutManager provideLayoutManager(AnnouncementsModule instance,
      AnnouncementsFragment fragment) {
    // The module result goes through Preconditions.checkNotNullFromProvides and is cast back,
    // since it returns an untyped value.
    return (LinearLayoutManager) Preconditions.checkNotNullFromProvides(instance.provideLayoutManager(fragment));
  }
}
