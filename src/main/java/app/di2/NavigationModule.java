package app.di2;

import app.navigation.Router;

import se.k_2;

/**
 * One cicerone holds both the navigator holder and the router; both must come from the same
 * instance for navigation to work.
 */
public final class NavigationModule {

    public final pb.c_2 provideCicerone() {
        // A new Router and cicerone are made on each call.
        return pb.c_2.b.a(new Router());
    }

    public final pb.i_2 provideNavigatorHolder(pb.c_2 cicerone) {
        k_2.f(cicerone, "cicerone");
        // Navigator holder from the cicerone passed in.
        return cicerone.a();
    }

    public final Router provideRouter(pb.c_2 cicerone) {
        k_2.f(cicerone, "cicerone");
        // The cast assumes the cicerone still holds the Router made in provideCicerone.
        return (Router) cicerone.b();
    }
}
