/*
 * Dagger factory that gets a Context from its provider and passes it to the AppModule to obtain
 * the FirebaseAnalytics binding.
 */
package app.di2;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class FirebaseAnalyticsFactory implements dagger.internal.Factory<FirebaseAnalytics> {
    public final AppModule module;
    public final javax.inject.Provider<Context> contextProvider;

    public FirebaseAnalyticsFactory(AppModule module, javax.inject.Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    /**
     * Static creator equivalent to the constructor; it only stores both arguments.
     */
    public static FirebaseAnalyticsFactory create(
            AppModule module, javax.inject.Provider<Context> contextProvider) {
        return new FirebaseAnalyticsFactory(module, contextProvider);
    }

    public static FirebaseAnalytics provideFirebaseAnalytics(
            AppModule instance, Context context) {
        // Preconditions.checkNotNullFromProvides wraps the module result before it is returned to
        // the graph.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideFirebaseAnalytics(context));
    }

    @Override
    public FirebaseAnalytics get() {
        // Each get fetches the Context again and calls the module again; this class keeps no
        // cached result.
        return provideFirebaseAnalytics(module, (Context) contextProvider.get());
    }
}
