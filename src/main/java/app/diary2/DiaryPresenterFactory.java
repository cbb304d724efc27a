/*
 * Dagger factory that hands out the diary page fragment as the file-click listener: get() obtains
 * a fragment from the wrapped provider and routes it through
 * DiaryPageModule.providers.providePresenter, which returns it unchanged.
 */
package app.diary2;

import com.tornetra.client.feature.diaryPage.view.DiaryPageFragment;

import app.adapter2.FileListAdapter;

public final class DiaryPresenterFactory implements dagger.internal.Factory {
   public final javax.inject.Provider provider;

   public DiaryPresenterFactory(javax.inject.Provider provider) {
      this.provider = provider;
   }

   @Override
   public FileListAdapter.FileClickListener get() {
      return providePresenter((DiaryPageFragment)provider.get());
   }

   public static DiaryPresenterFactory create(javax.inject.Provider provider) {
      return new DiaryPresenterFactory(provider);
   }

   public static FileListAdapter.FileClickListener providePresenter(DiaryPageFragment fragment) {
      // Throws NullPointerException if the module method returns null rather than handing null on.
      return (FileListAdapter.FileClickListener)dagger.internal.Preconditions.checkNotNullFromProvides(DiaryPageModule.providers.providePresenter(fragment));
   }
}
