/*
 * Dagger factory that gets a Cicerone from its provider and returns its Router, cast to the app's
 * Router type, via NavigationModule.
 */
package app.di2;

import app.navigation.Router;

public final class ProvideRouterFactory implements dagger.internal.Factory<Router> {
    public final NavigationModule module;
    public final javax.inject.Provider<com.github.terrakok.cicerone.Cicerone> ciceroneProvider;

    public ProvideRouterFactory(NavigationModule module, javax.inject.Provider<com.github.terrakok.cicerone.Cicerone> ciceroneProvider) {
        this.module = module;
        this.ciceroneProvider = ciceroneProvider;
    }

    public static ProvideRouterFactory create(NavigationModule module, javax.inject.Provider<com.github.terrakok.cicerone.Cicerone> ciceroneProvider) {
        return new ProvideRouterFactory(module, ciceroneProvider);
    }

    public static Router provideRouter(NavigationModule instance,
                                         com.github.terrakok.cicerone.Cicerone cicerone) {
        // The module's cast succeeds for a Cicerone created by provideCicerone, which wraps an app
        // Router.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideRouter(cicerone));
    }

    @Override
    public Router get() {
        // The Cicerone is fetched anew on each get; this factory keeps no Router.
        return provideRouter(module, (com.github.terrakok.cicerone.Cicerone) ciceroneProvider.get());
    }
}
