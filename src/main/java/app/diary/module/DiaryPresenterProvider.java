/*
 * Provides a static path from a DiaryFragment to its DiaryPagerAdapter through the module's
 * companion. Dagger's checkNotNullFromProvides throws if the module returns null.
 */
package app.diary.module;

import pages.DiaryPagerAdapter;

import com.tornetra.client.feature.diary.view.DiaryFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DiaryPresenterProvider implements Factory<DiaryPagerAdapter> {
  public static DiaryPagerAdapter providePresenter(DiaryFragment fragment) {
    return Preconditions.checkNotNullFromProvides(DiaryFragmentModule.Companion.newPresenter(fragment));
  }
}
