/*
 * Dagger factory with no dependencies that asks NavigationModule for a new Cicerone on every get,
 * checking that the result is not null.
 */
package app.di2;

public final class ProvideCiceroneFactory implements dagger.internal.Factory<com.github.terrakok.cicerone.Cicerone> {
    public final NavigationModule module;

    public ProvideCiceroneFactory(NavigationModule module) {
        this.module = module;
    }

    public static ProvideCiceroneFactory create(NavigationModule module) {
        return new ProvideCiceroneFactory(module);
    }

    public static com.github.terrakok.cicerone.Cicerone provideCicerone(NavigationModule instance) {
        // A null module result fails here instead of entering the graph.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideCicerone());
    }

    @Override
    public com.github.terrakok.cicerone.Cicerone get() {
        return provideCicerone(module);
    }
}
