/*
 * Dagger factory for the receivers screen's GroupedAdapter. Each get call pulls the activity and
 * the IndexFinder delegate from their providers and hands them to ReceiversModule, rejecting a
 * null result.
 */
package app.receivers.di;

import app.groups.IndexFinder;
import app.groups2.GroupedAdapter;

import com.tornetra.client.feature.receivers.view.ReceiversActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReceiversPresenterProvider implements Factory<GroupedAdapter> {
  public final Provider<ReceiversActivity> activityProvider;

  public final Provider<IndexFinder> adapterDelegateProvider;

  public ReceiversPresenterProvider(Provider<ReceiversActivity> activityProvider,
      Provider<IndexFinder> adapterDelegateProvider) {
    this.activityProvider = activityProvider;
    this.adapterDelegateProvider = adapterDelegateProvider;
  }

  @Override
  public GroupedAdapter get() {
    // The activity comes first here, matching the module method's parameters; the module then
    // swaps the order for the adapter constructor.
    return providePresenter(activityProvider.get(), adapterDelegateProvider.get());
  }

  public static ReceiversPresenterProvider create(Provider<ReceiversActivity> activityProvider,
      Provider<IndexFinder> adapterDelegateProvider) {
    // Only stores the two providers; neither the activity nor the delegate is fetched until get
    // runs.
    return new ReceiversPresenterProvider(activityProvider, adapterDelegateProvider);
  }

  public static GroupedAdapter providePresenter(ReceiversActivity activity,
      IndexFinder adapterDelegate) {
    return Preconditions.checkNotNullFromProvides(ReceiversModule.Companion.provideReceiversPresenter(activity, adapterDelegate));
  }
}
