/*
 * Dagger factory with no dependencies that returns the module's MessagesFilter, a new
 * DefaultMessagesFilter per call, after a non-null check.
 */
package app.di2;

import app.messages.MessagesFilter;

public final class ProvideMessagesFilterFactory implements dagger.internal.Factory<MessagesFilter> {
    public final MessagesModule module;

    public ProvideMessagesFilterFactory(MessagesModule module) {
        this.module = module;
    }

    public static ProvideMessagesFilterFactory create(MessagesModule module) {
        return new ProvideMessagesFilterFactory(module);
    }

    public static MessagesFilter provideMessagesFilter(MessagesModule instance) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideMessagesFilter());
    }

    @Override
    public MessagesFilter get() {
        // Every get reaches the module, so two calls return two distinct filters.
        return provideMessagesFilter(module);
    }
}
