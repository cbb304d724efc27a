package app.di2;

/**
 * Gets the navigator holder from the cicerone provider so it matches the router.
 */
public final class ProvideNavigatorHolderFactory implements de.c_2<pb.i_2> {
    public final NavigationModule module;
    public final ee.a_2<pb.c_2> ciceroneProvider;

    public ProvideNavigatorHolderFactory(NavigationModule module, ee.a_2<pb.c_2> ciceroneProvider) {
        this.module = module;
        this.ciceroneProvider = ciceroneProvider;
    }

    public static ProvideNavigatorHolderFactory create(NavigationModule module, ee.a_2<pb.c_2> ciceroneProvider) {
        return new ProvideNavigatorHolderFactory(module, ciceroneProvider);
    }

    public static pb.i_2 provideNavigatorHolder(
            NavigationModule instance, pb.c_2 cicerone) {
        // If the holder and the router come from different cicerone objects, navigation commands
        // never reach the navigator.
        return de.f_2.d(instance.provideNavigatorHolder(cicerone));
    }

    @Override
    public pb.i_2 get() {
        // The cicerone is fetched from its provider on every call.
        return provideNavigatorHolder(module, (pb.c_2) ciceroneProvider.get());
    }
}
