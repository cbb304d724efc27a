package app.di2;

/**
 * Named for an id component but built from AppModule.provideGson.
 */
public final class ProvideIdComponentFactory implements de.c_2<id.d_2> {
    public final AppModule module;

    public ProvideIdComponentFactory(AppModule module) {
        this.module = module;
    }

    public static ProvideIdComponentFactory create(AppModule module) {
        return new ProvideIdComponentFactory(module);
    }

    public static id.d_2 provideIdComponent(AppModule instance) {
        // The result of provideGson is returned as the id.d_2 type.
        return de.f_2.d(instance.provideGson());
    }

    @Override
    public id.d_2 get() {
        return provideIdComponent(module);
    }
}
