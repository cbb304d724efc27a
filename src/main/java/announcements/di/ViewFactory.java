package announcements.di;

import announcements.ui.AnnouncementCallbacks;

import com.tornetra.client.feature.announcements.view.AnnouncementsFragment;

import de.c_2;

import de.f_2;

import ee.a_2;

/**
 * Provider that creates AnnouncementCallbacks from AnnouncementsModule.
 */
public final class ViewFactory implements c_2 {
  public final AnnouncementsModule module;

  public final a_2 fragmentProvider;

  public ViewFactory(AnnouncementsModule module,
      a_2 fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AnnouncementCallbacks get() {
    // Each get resolves the fragment again and delegates to the module.
    return provideView(module, (AnnouncementsFragment) fragmentProvider.get());
  }

  public static ViewFactory create(AnnouncementsModule module,
      a_2 fragmentProvider) {
    return new ViewFactory(module, fragmentProvider);
  }

  public static AnnouncementCallbacks provideView(AnnouncementsModule instance,
      AnnouncementsFragment fragment) {
    // f_2.d wraps the module result, and the cast restores the type that f_2.d erases.
    return (AnnouncementCallbacks) f_2.d(instance.provideView(fragment));
  }
}
