package app.di2;

/**
 * Named for an id component but built from AppModule.provideGson.
 */
public final class ProvideIdComponentFactory implements dagger.internal.Factory<com.google.gson.Gson> {
    public final AppModule module;

    public ProvideIdComponentFactory(AppModule module) {
        this.module = module;
    }

    public static ProvideIdComponentFactory create(AppModule module) {
        return new ProvideIdComponentFactory(module);
    }

    public static com.google.gson.Gson provideIdComponent(AppModule instance) {
        // The result of provideGson is returned as the Gson.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideGson());
    }

    @Override
    public com.google.gson.Gson get() {
        return provideIdComponent(module);
    }
}
