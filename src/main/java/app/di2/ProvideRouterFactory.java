package app.di2;

import app.navigation.Router;

/**
 * Gets the Router from the cicerone provider, matching the navigator holder.
 */
public final class ProvideRouterFactory implements de.c_2<Router> {
    public final NavigationModule module;
    public final ee.a_2<pb.c_2> ciceroneProvider;

    public ProvideRouterFactory(NavigationModule module, ee.a_2<pb.c_2> ciceroneProvider) {
        this.module = module;
        this.ciceroneProvider = ciceroneProvider;
    }

    public static ProvideRouterFactory create(NavigationModule module, ee.a_2<pb.c_2> ciceroneProvider) {
        return new ProvideRouterFactory(module, ciceroneProvider);
    }

    public static Router provideRouter(NavigationModule instance,
                                         pb.c_2 cicerone) {
        // The Router is cast inside NavigationModule.provideRouter.
        return de.f_2.d(instance.provideRouter(cicerone));
    }

    @Override
    public Router get() {
        // The cicerone is fetched from its provider on every call.
        return provideRouter(module, (pb.c_2) ciceroneProvider.get());
    }
}
