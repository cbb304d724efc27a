/*
 * Exposes the diary page fragment under three listener interfaces. Each method of the shared
 * Providers instance returns the fragment it receives unchanged, so file clicks, filter changes
 * and online-lesson clicks all reach that one fragment. The three factory classes call these
 * methods through the static providers field.
 */
package app.diary2;

import com.tornetra.client.feature.diaryPage.view.DiaryPageFragment;

import app.diary.adapter2.DiaryFilterDelegate;
import app.diary.adapter2.OnlineLessonDelegate;

import app.adapter2.FileListAdapter;

public abstract class DiaryPageModule {

    public static final DiaryPageModule.Providers providers = new DiaryPageModule.Providers();

    public static final class Providers {
        public final FileListAdapter.FileClickListener providePresenter(DiaryPageFragment fragment) {
            return fragment;
        }

        public final DiaryFilterDelegate.FilterListener provideFilter(DiaryPageFragment fragment) {
            return fragment;
        }

        public final OnlineLessonDelegate.OnlineLessonClickListener provideExtra(DiaryPageFragment fragment) {
            return fragment;
        }

        public Providers() {
        }
    }
}
