package app.diary.module;

import app.diary.presenter.DiaryPresenter;

import com.tornetra.client.feature.diary.view.DiaryFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DiaryPresenterProvider implements Factory<DiaryPresenter> {
  /**
   * Fails with an exception if the module returns null, so callers always get a non-null
   * presenter.
   */
  public static DiaryPresenter providePresenter(DiaryFragment fragment) {
    return Preconditions.checkNotNullFromProvides(DiaryFragmentModule.Companion.newPresenter(fragment));
  }
}
