/*
 * Dagger factory that gets a ClipboardManager from AppComponent.clipboardManager, feeding it the
 * Context read from contextProvider on each get() call.
 */
package app.di2;

import android.content.ClipboardManager;
import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ClipboardManagerFactory implements Factory<ClipboardManager> {
  /**
   * Holds an AppComponent, not a module class, despite the field name; the static provide method
   * calls into it.
   */
  public final AppComponent module;

  public final Provider<Context> contextProvider;

  public ClipboardManagerFactory(AppComponent module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ClipboardManager get() {
    return provideClipboardManager(module, contextProvider.get());
  }

  public static ClipboardManagerFactory create(AppComponent module,
      Provider<Context> contextProvider) {
    return new ClipboardManagerFactory(module, contextProvider);
  }

  public static ClipboardManager provideClipboardManager(AppComponent instance, Context context) {
    // A null manager from the component fails fast with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.clipboardManager(context));
  }
}
