/*
 * Supplies ResourceStrings instances to Dagger, built from a Context provider.
 */
package app.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceStringsFactory implements Factory {
    public final Provider contextProvider;

    public ResourceStringsFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ResourceStringsFactory create(Provider contextProvider) {
        return new ResourceStringsFactory(contextProvider);
    }

    public static ResourceStrings newInstance(Context context) {
        return new ResourceStrings(context);
    }

    @Override
    public ResourceStrings get() {
        // Reads the provider on each call, so each call yields a new wrapper around whatever
        // Context the provider returns.
        return newInstance((Context) this.contextProvider.get());
    }
}
