package app.di2;

/**
 * Builds the xf.a_2 converter from the id.d_2 component, which ProvideIdComponentFactory obtains
 * from provideGson.
 */
public final class ProvideConverterFactoryFactory implements de.c_2<xf.a_2> {
    public final AppModule module;
    public final ee.a_2<id.d_2> idProvider;

    public ProvideConverterFactoryFactory(AppModule module, ee.a_2<id.d_2> idProvider) {
        this.module = module;
        this.idProvider = idProvider;
    }

    public static ProvideConverterFactoryFactory create(AppModule module, ee.a_2<id.d_2> idProvider) {
        return new ProvideConverterFactoryFactory(module, idProvider);
    }

    public static xf.a_2 provideConverterFactory(AppModule instance, id.d_2 idComponent) {
        // This depends on the id.d_2 component, so that component must be bindable in the same
        // graph.
        return de.f_2.d(instance.provideConverterFactory(idComponent));
    }

    @Override
    public xf.a_2 get() {
        // The id.d_2 component is fetched from its provider each time.
        return provideConverterFactory(module, (id.d_2) idProvider.get());
    }
}
