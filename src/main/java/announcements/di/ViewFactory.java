/*
 * Dagger factory that supplies the AnnouncementCallbacks view. On each get() it takes the fragment
 * from its provider and asks AnnouncementsModule for the view, which is that same fragment, then
 * refuses a null result.
 */
package announcements.di;

import announcements.ui.AnnouncementCallbacks;

import com.tornetra.client.feature.announcements.view.AnnouncementsFragment;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewFactory implements Factory {
  public final AnnouncementsModule module;

  public final Provider fragmentProvider;

  public ViewFactory(AnnouncementsModule module,
      Provider fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AnnouncementCallbacks get() {
    // The cast assumes the provider yields an AnnouncementsFragment; any other object fails here
    // with a ClassCastException.
    return provideView(module, (AnnouncementsFragment) fragmentProvider.get());
  }

  public static ViewFactory create(AnnouncementsModule module,
      Provider fragmentProvider) {
    // Equivalent to calling the constructor directly.
    return new ViewFactory(module, fragmentProvider);
  }

  public static AnnouncementCallbacks provideView(AnnouncementsModule instance,
      AnnouncementsFragment fragment) {
    // Preconditions.checkNotNullFromProvides wraps the module result, and the cast restores the
    // type it erases.
    return (AnnouncementCallbacks) Preconditions.checkNotNullFromProvides(instance.provideView(fragment));
  }
}
