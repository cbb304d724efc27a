/*
 * Static setters that write each dependency straight into one field of MessageListFragment, for
 * injection code to call on an existing fragment. The parameter types show what each field
 * receives: messageRouter gets a MessageListAdapter, dateFormatter a MessageListBinder and
 * resourceManager a SnackbarDelegate.
 */
package feature.messagelist.mvp;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornetra.client.feature.messageList.presenter.MessageListPresenter;
import com.tornetra.client.feature.messageList.view.MessageListFragment;

import binder.MessageListBinder;

import javax.inject.Provider;

import formatter.MessageFormatter;

import messageadapter.MessageListAdapter;

import app.snackbar.SnackbarDelegate;

public abstract class MessageListFragmentInjector {

    public static void injectMessageRouter(MessageListFragment instance,
            MessageListAdapter messageRouter) {
        instance.messageRouter = messageRouter;
    }

    public static void injectLayoutManager(MessageListFragment instance,
            LinearLayoutManager layoutManager) {
        instance.layoutManager = layoutManager;
    }

    public static void injectMessageFormatter(MessageListFragment instance,
            MessageFormatter messageFormatter) {
        instance.messageFormatter = messageFormatter;
    }

    public static void injectPresenter(MessageListFragment instance, MessageListPresenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * Stores the Provider itself, so the fragment obtains a value only when it calls get() on it.
     */
    public static void injectImageLoader(MessageListFragment instance,
            Provider imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectDateFormatter(MessageListFragment instance, MessageListBinder dateFormatter) {
        instance.dateFormatter = dateFormatter;
    }

    public static void injectResourceManager(MessageListFragment instance,
            SnackbarDelegate resourceManager) {
        instance.resourceManager = resourceManager;
    }
}
