/*
 * Dagger factory that supplies the diary page fragment as the filter listener: each get() obtains
 * a fragment from the wrapped provider and routes it through
 * DiaryPageModule.providers.provideFilter, which returns it unchanged.
 */
package app.diary2;

import com.tornetra.client.feature.diaryPage.view.DiaryPageFragment;

import app.diary.adapter2.DiaryFilterDelegate;

public final class DiaryFilterFactory implements dagger.internal.Factory {
   public final javax.inject.Provider provider;

   public DiaryFilterFactory(javax.inject.Provider provider) {
      this.provider = provider;
   }

   @Override
   public DiaryFilterDelegate.FilterListener get() {
      return provideFilter((DiaryPageFragment)provider.get());
   }

   public static DiaryFilterFactory create(javax.inject.Provider provider) {
      return new DiaryFilterFactory(provider);
   }

   public static DiaryFilterDelegate.FilterListener provideFilter(DiaryPageFragment fragment) {
      // Throws instead of passing on a null result from the module method.
      return (DiaryFilterDelegate.FilterListener)dagger.internal.Preconditions.checkNotNullFromProvides(DiaryPageModule.providers.provideFilter(fragment));
   }
}
