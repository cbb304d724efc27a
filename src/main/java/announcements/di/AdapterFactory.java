package announcements.di;

import com.tornetra.client.feature.announcements.view.AnnouncementsFragment;

import de.c_2;

import de.f_2;

import ee.a_2;

import messages.MessageListBinder;

/**
 * Provider of the announcements MessageListBinder, delegating to AnnouncementsModule.
 */
public final class AdapterFactory implements c_2 {
  public final AnnouncementsModule module;

  public final a_2 fragmentProvider;

  public AdapterFactory(AnnouncementsModule module,
      a_2 fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public MessageListBinder get() {
    // Each get creates a new MessageListBinder for the current fragment.
    return provideAdapter(module, (AnnouncementsFragment) fragmentProvider.get());
  }

  public static AdapterFactory create(AnnouncementsModule module,
      a_2 fragmentProvider) {
    return new AdapterFactory(module, fragmentProvider);
  }

  public static MessageListBinder provideAdapter(AnnouncementsModule instance,
      AnnouncementsFragment fragment) {
    // The result of provideAdapter passes through f_2.d and is cast back to MessageListBinder.
    return (MessageListBinder) f_2.d(instance.provideAdapter(fragment));
  }
}
