/*
 * Dagger factory that yields the statements view by pulling a fragment from its provider and
 * passing it through the StatementsProvider module. Each get call fetches the fragment anew and
 * returns it, unchanged, as the view contract.
 */
package app.statements.provider;

import com.tornetra.client.feature.statements.view.StatementsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import statements.StatementsContract;

public final class StatementsProviderFactory implements Factory<StatementsContract.View> {
  public final StatementsProvider module;

  public final Provider<StatementsFragment> fragmentProvider;

  public StatementsProviderFactory(StatementsProvider module,
      Provider<StatementsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public StatementsContract.View get() {
    return provideStatements(module, fragmentProvider.get());
  }

  public static StatementsProviderFactory create(StatementsProvider module,
      Provider<StatementsFragment> fragmentProvider) {
    return new StatementsProviderFactory(module, fragmentProvider);
  }

  public static StatementsContract.View provideStatements(StatementsProvider instance,
      StatementsFragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException if provideView returns null, so
    // callers of get never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideView(fragment));
  }
}
