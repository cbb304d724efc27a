/*
 * Adapts AppModule.provideGson to Dagger's Factory. Each get() calls the module again, so every
 * request gets a new Gson.
 */
package app.di2;

/**
 * Built from AppModule.provideGson.
 */
public final class ProvideGsonFactory implements dagger.internal.Factory<com.google.gson.Gson> {
    public final AppModule module;

    public ProvideGsonFactory(AppModule module) {
        this.module = module;
    }

    public static ProvideGsonFactory create(AppModule module) {
        return new ProvideGsonFactory(module);
    }

    public static com.google.gson.Gson provideGson(AppModule instance) {
        // checkNotNullFromProvides throws if the module returns null, rather than passing null on.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideGson());
    }

    @Override
    public com.google.gson.Gson get() {
        return provideGson(module);
    }
}
