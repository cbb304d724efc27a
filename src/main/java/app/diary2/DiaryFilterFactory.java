package app.diary2;

import com.tornetra.client.feature.diaryPage.view.DiaryPageFragment;

import app.diary.adapter2.DiaryFilterDelegate;

/**
 * Factory that gets the fragment from provider and returns it as the filter listener.
 */
public final class DiaryFilterFactory implements de.c_2 {
   public final ee.a_2 provider;

   public DiaryFilterFactory(ee.a_2 provider) {
      this.provider = provider;
   }

   @Override
   public DiaryFilterDelegate.FilterListener get() {
      // The cast requires provider to yield a DiaryPageFragment, or a ClassCastException is
      // thrown.
      return provideFilter((DiaryPageFragment)provider.get());
   }

   public static DiaryFilterFactory create(ee.a_2 provider) {
      return new DiaryFilterFactory(provider);
   }

   public static DiaryFilterDelegate.FilterListener provideFilter(DiaryPageFragment fragment) {
      return (DiaryFilterDelegate.FilterListener)de.f_2.d(DiaryPageModule.providers.provideFilter(fragment));
   }
}
