/*
 * Dagger factory that hands out the diary page fragment as the online-lesson click listener: each
 * get() takes a fresh DiaryPageFragment from the wrapped provider and passes it through
 * DiaryPageModule's provider method, which returns that same fragment.
 */
package app.diary2;

import com.tornetra.client.feature.diaryPage.view.DiaryPageFragment;

import app.diary.adapter2.OnlineLessonDelegate;

public final class DiaryExtraFactory implements dagger.internal.Factory {
   public final javax.inject.Provider provider;

   public DiaryExtraFactory(javax.inject.Provider provider) {
      this.provider = provider;
   }

   @Override
   public OnlineLessonDelegate.OnlineLessonClickListener get() {
      return provideExtra((DiaryPageFragment)provider.get());
   }

   public static DiaryExtraFactory create(javax.inject.Provider provider) {
      return new DiaryExtraFactory(provider);
   }

   public static OnlineLessonDelegate.OnlineLessonClickListener provideExtra(DiaryPageFragment fragment) {
      // checkNotNullFromProvides throws if the module method returns null, so a null listener is
      // never passed on.
      return (OnlineLessonDelegate.OnlineLessonClickListener)dagger.internal.Preconditions.checkNotNullFromProvides(DiaryPageModule.providers.provideExtra(fragment));
   }
}
