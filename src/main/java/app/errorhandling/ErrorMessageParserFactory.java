package app.errorhandling;

import de.Factory;

import ee.Provider;

import id.d_2;

/**
 * Creates a new parser with a fresh Gson instance from the provider on every get().
 */
public final class ErrorMessageParserFactory implements Factory<ErrorMessageParser> {
    public final Provider<d_2> gsonProvider;

    public ErrorMessageParserFactory(Provider<d_2> gsonProvider) {
        this.gsonProvider = gsonProvider;
    }

    public static ErrorMessageParserFactory create(Provider<d_2> gsonProvider) {
        return new ErrorMessageParserFactory(gsonProvider);
    }

    /**
     * Lets callers that build the graph by hand skip the provider.
     */
    public static ErrorMessageParser createParser(d_2 gson) {
        return new ErrorMessageParser(gson);
    }

    @Override
    public ErrorMessageParser get() {
        return createParser(gsonProvider.get());
    }
}
