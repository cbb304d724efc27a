/*
 * Creates a Cicerone around this app's Router and exposes the navigator holder and router of the
 * Cicerone passed in.
 */
package app.di2;

import app.navigation.Router;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationModule {

    public final com.github.terrakok.cicerone.Cicerone provideCicerone() {
        return com.github.terrakok.cicerone.Cicerone.Companion.create(new Router());
    }

    public final com.github.terrakok.cicerone.NavigatorHolder provideNavigatorHolder(com.github.terrakok.cicerone.Cicerone cicerone) {
        Intrinsics.checkNotNullParameter(cicerone, "cicerone");
        return cicerone.getNavigatorHolder();
    }

    public final Router provideRouter(com.github.terrakok.cicerone.Cicerone cicerone) {
        Intrinsics.checkNotNullParameter(cicerone, "cicerone");
        // The cast holds for a Cicerone made by provideCicerone, since that one wraps a Router.
        return (Router) cicerone.getRouter();
    }
}
