/*
 * Dagger Android injector for DiaryFragment, with a nested builder interface that serves as its
 * injector factory.
 */
package app.diary.module;

import com.tornetra.client.feature.diary.view.DiaryFragment;

import dagger.android.AndroidInjector;

public interface DiaryComponent extends AndroidInjector<DiaryFragment> {

    interface DiaryComponentBuilder extends AndroidInjector.Factory<DiaryFragment> {}
}
