/*
 * Dagger factory that builds a new ErrorMessageParser from the Gson given by gsonProvider on each
 * get call. The static create and createParser build the factory, or a parser, directly.
 */
package app.errorhandling;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.google.gson.Gson;

public final class ErrorMessageParserFactory implements Factory<ErrorMessageParser> {
    public final Provider<Gson> gsonProvider;

    public ErrorMessageParserFactory(Provider<Gson> gsonProvider) {
        this.gsonProvider = gsonProvider;
    }

    public static ErrorMessageParserFactory create(Provider<Gson> gsonProvider) {
        return new ErrorMessageParserFactory(gsonProvider);
    }

    public static ErrorMessageParser createParser(Gson gson) {
        return new ErrorMessageParser(gson);
    }

    @Override
    public ErrorMessageParser get() {
        return createParser(gsonProvider.get());
    }
}
