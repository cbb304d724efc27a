/*
 * Module whose companion builds the DiaryPagerAdapter for a given DiaryFragment;
 * DiaryPresenterProvider calls newPresenter and requires a non-null result.
 */
package app.diary.module;

import pages.DiaryPagerAdapter;

import com.tornetra.client.feature.diary.view.DiaryFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class DiaryFragmentModule {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Builds a new adapter on every call from the fragment passed in.
         */
        public final DiaryPagerAdapter newPresenter(DiaryFragment fragment) {
            return new DiaryPagerAdapter(fragment);
        }

        public Companion() {}
    }
}
