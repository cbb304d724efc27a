/*
 * Holds the provider logic for the message list screen in a companion object that the Dagger
 * factories call. It builds the layout manager, adapter and binder around the fragment, and it
 * reads the folder type from the fragment's arguments.
 */
package app.messagelist.di;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornetra.client.feature.messageList.view.MessageListFragment;
import com.tornetra.client.utils.ExceptionCatchingLinearLayoutManager;

import binder.MessageListBinder;

import app.messages.MessageFolderType;

import kotlin.jvm.internal.Intrinsics;

import messageadapter.MessageListAdapter;
import messageadapter.MessageListCallback;

public abstract class MessageListModule {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public Companion() {
        }

        public LinearLayoutManager createLayoutManager(MessageListFragment fragment) {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            return new ExceptionCatchingLinearLayoutManager(fragment.getContext());
        }

        public MessageListAdapter createAdapter(MessageListFragment fragment, MessageListCallback callback) {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            Intrinsics.checkNotNullParameter(callback, "callback");
            return new MessageListAdapter(fragment, callback);
        }

        public MessageFolderType provideMessageType(MessageListFragment fragment) {
            MessageFolderType[] types = MessageFolderType.values();
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            Bundle arguments = fragment.getArguments();
            // Missing arguments mean the screen was set up wrongly, and this is reported as
            // IllegalStateException.
            if (arguments == null) {
                throw new IllegalStateException("MessagesType not found. Did you pass it?");
            }
            // The type is stored as the ordinal of the enum constant.
            return types[arguments.getInt("BUNDLE_MESSAGES_TYPE")];
        }

        public MessageListBinder provideBinder(MessageListFragment fragment) {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            return new MessageListBinder(fragment);
        }
    }

}
