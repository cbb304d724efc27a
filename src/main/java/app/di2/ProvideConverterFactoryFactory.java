package app.di2;

/**
 * Builds the GsonConverterFactory from the Gson, which ProvideIdComponentFactory obtains
 * from provideGson.
 */
public final class ProvideConverterFactoryFactory implements dagger.internal.Factory<retrofit2.converter.gson.GsonConverterFactory> {
    public final AppModule module;
    public final javax.inject.Provider<com.google.gson.Gson> idProvider;

    public ProvideConverterFactoryFactory(AppModule module, javax.inject.Provider<com.google.gson.Gson> idProvider) {
        this.module = module;
        this.idProvider = idProvider;
    }

    public static ProvideConverterFactoryFactory create(AppModule module, javax.inject.Provider<com.google.gson.Gson> idProvider) {
        return new ProvideConverterFactoryFactory(module, idProvider);
    }

    public static retrofit2.converter.gson.GsonConverterFactory provideConverterFactory(AppModule instance, com.google.gson.Gson idComponent) {
        // This depends on the Gson, so the Gson must be bindable in the same
        // graph.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideConverterFactory(idComponent));
    }

    @Override
    public retrofit2.converter.gson.GsonConverterFactory get() {
        // The Gson is fetched from its provider each time.
        return provideConverterFactory(module, (com.google.gson.Gson) idProvider.get());
    }
}
