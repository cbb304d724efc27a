package app.di2;

/**
 * Supplies the cicerone that both the router and the navigator holder read from.
 */
public final class ProvideCiceroneFactory implements de.c_2<pb.c_2> {
    public final NavigationModule module;

    public ProvideCiceroneFactory(NavigationModule module) {
        this.module = module;
    }

    public static ProvideCiceroneFactory create(NavigationModule module) {
        return new ProvideCiceroneFactory(module);
    }

    public static pb.c_2 provideCicerone(NavigationModule instance) {
        // Each call makes a new cicerone; whether it is shared depends on the binding's scope.
        return de.f_2.d(instance.provideCicerone());
    }

    @Override
    public pb.c_2 get() {
        // No caching takes place in this factory.
        return provideCicerone(module);
    }
}
