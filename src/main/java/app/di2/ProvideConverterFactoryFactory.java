package app.di2;

/**
 * Builds the GsonConverterFactory from the Gson, which ProvideGsonFactory obtains
 * from provideGson.
 */
public final class ProvideConverterFactoryFactory implements dagger.internal.Factory<retrofit2.converter.gson.GsonConverterFactory> {
    public final AppModule module;
    public final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

    public ProvideConverterFactoryFactory(AppModule module, javax.inject.Provider<com.google.gson.Gson> gsonProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
    }

    public static ProvideConverterFactoryFactory create(AppModule module, javax.inject.Provider<com.google.gson.Gson> gsonProvider) {
        return new ProvideConverterFactoryFactory(module, gsonProvider);
    }

    public static retrofit2.converter.gson.GsonConverterFactory provideConverterFactory(AppModule instance, com.google.gson.Gson gson) {
        // This depends on the Gson, so the Gson must be bindable in the same
        // graph.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideConverterFactory(gson));
    }

    @Override
    public retrofit2.converter.gson.GsonConverterFactory get() {
        // The Gson is fetched from its provider each time.
        return provideConverterFactory(module, gsonProvider.get());
    }
}
