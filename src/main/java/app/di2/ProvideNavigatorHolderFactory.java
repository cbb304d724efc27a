/*
 * Dagger factory that obtains a Cicerone from its provider and returns that Cicerone's
 * NavigatorHolder through NavigationModule.
 */
package app.di2;

public final class ProvideNavigatorHolderFactory implements dagger.internal.Factory<com.github.terrakok.cicerone.NavigatorHolder> {
    public final NavigationModule module;
    public final javax.inject.Provider<com.github.terrakok.cicerone.Cicerone> ciceroneProvider;

    public ProvideNavigatorHolderFactory(NavigationModule module, javax.inject.Provider<com.github.terrakok.cicerone.Cicerone> ciceroneProvider) {
        this.module = module;
        this.ciceroneProvider = ciceroneProvider;
    }

    public static ProvideNavigatorHolderFactory create(NavigationModule module, javax.inject.Provider<com.github.terrakok.cicerone.Cicerone> ciceroneProvider) {
        return new ProvideNavigatorHolderFactory(module, ciceroneProvider);
    }

    public static com.github.terrakok.cicerone.NavigatorHolder provideNavigatorHolder(
            NavigationModule instance, com.github.terrakok.cicerone.Cicerone cicerone) {
        // The module only reads getNavigatorHolder from the given Cicerone, so the holder belongs
        // to whichever Cicerone the provider returns.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideNavigatorHolder(cicerone));
    }

    @Override
    public com.github.terrakok.cicerone.NavigatorHolder get() {
        // The holder and the Router work together only when this factory and ProvideRouterFactory
        // receive the same Cicerone.
        return provideNavigatorHolder(module, (com.github.terrakok.cicerone.Cicerone) ciceroneProvider.get());
    }
}
