/*
 * Dagger factory supplying the message list's LinearLayoutManager. Each get resolves the fragment
 * and asks MessageListModule.Companion for a new ExceptionCatchingLinearLayoutManager built on the
 * fragment's context.
 */
package app.messagelist.di;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornetra.client.feature.messageList.view.MessageListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LayoutManagerFactory implements Factory {
    public final Provider fragmentProvider;

    public LayoutManagerFactory(Provider provider) {
        this.fragmentProvider = provider;
    }

    public static LayoutManagerFactory create(Provider provider) {
        return new LayoutManagerFactory(provider);
    }

    public static LinearLayoutManager provideLayoutManager(MessageListFragment messageListFragment) {
        // The module's result is checked for null, throwing NullPointerException instead of
        // handing null to the injector.
        return (LinearLayoutManager) Preconditions.checkNotNullFromProvides(MessageListModule.Companion.createLayoutManager(messageListFragment));
    }

    @Override
    public LinearLayoutManager get() {
        return provideLayoutManager((MessageListFragment) this.fragmentProvider.get());
    }
}
