/*
 * Supplies a new PeriodPagerAdapter on each get call: it takes the fragment from fragmentProvider,
 * casts it to MarksFragment, and hands it to MarksPresenterModule.factory through
 * providePresenter.
 */
package app.marks;

import app.marks.pager.PeriodPagerAdapter;

import com.tornetra.client.feature.marks.view.MarksFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MarksPresenterFactory implements Factory {
    public final Provider fragmentProvider;
    @Override
    public PeriodPagerAdapter get() {
      return  providePresenter((MarksFragment) this.fragmentProvider.get());
    }

    public MarksPresenterFactory(Provider fragmentProvider) {

        this.fragmentProvider = fragmentProvider;
    }
    public static MarksPresenterFactory create(Provider fragmentProvider) {
        return new MarksPresenterFactory(fragmentProvider);
    }

    public static PeriodPagerAdapter providePresenter(MarksFragment fragment) {
        // Fails with an exception if the module returns null, so get never returns null.
        return (PeriodPagerAdapter)Preconditions.checkNotNullFromProvides(MarksPresenterModule.factory.createPresenter(fragment));
    }
}
