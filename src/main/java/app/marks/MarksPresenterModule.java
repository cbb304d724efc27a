/*
 * Holds one shared MarksModuleFactory whose createPresenter builds a new PeriodPagerAdapter for
 * each given fragment and rejects a null fragment.
 */
package app.marks;

import app.marks.pager.PeriodPagerAdapter;

import com.tornetra.client.feature.marks.view.MarksFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class MarksPresenterModule {

    public static final class MarksModuleFactory {
        /**
         * The marker argument is ignored; this only runs the no-argument constructor.
         */
        public MarksModuleFactory(DefaultConstructorMarker marker) {
            this();
        }

        public final PeriodPagerAdapter createPresenter(MarksFragment fragment) {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            return new PeriodPagerAdapter(fragment);
        }

        public MarksModuleFactory() {
        }
    }

    public static final MarksModuleFactory factory = new MarksModuleFactory(null);
}
