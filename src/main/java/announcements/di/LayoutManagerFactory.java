package announcements.di;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornetra.client.feature.announcements.view.AnnouncementsFragment;

import de.c_2;

import de.f_2;

import ee.a_2;

/**
 * Provider of the announcements list layout manager, built from the fragment that fragmentProvider
 * supplies.
 */
public final class LayoutManagerFactory implements c_2 {
  public final AnnouncementsModule module;

  public final a_2 fragmentProvider;

  public LayoutManagerFactory(AnnouncementsModule module,
      a_2 fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // Each get returns a new LinearLayoutManager, as a layout manager may serve only one
    // RecyclerView.
    return provideLayoutManager(module, (AnnouncementsFragment) fragmentProvider.get());
  }

  public static LayoutManagerFactory create(AnnouncementsModule module,
      a_2 fragmentProvider) {
    return new LayoutManagerFactory(module, fragmentProvider);
  }

  public static LinearLayoutManager provideLayoutManager(AnnouncementsModule instance,
      AnnouncementsFragment fragment) {
    // The module result goes through f_2.d and is cast back, since f_2.d returns an untyped value.
    return (LinearLayoutManager) f_2.d(instance.provideLayoutManager(fragment));
  }
}
