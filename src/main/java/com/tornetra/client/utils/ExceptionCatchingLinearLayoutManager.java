/*
 * A LinearLayoutManager whose layout pass catches IndexOutOfBoundsException, printing and logging
 * it instead of letting it propagate out of the RecyclerView layout.
 */
package com.tornetra.client.utils;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class ExceptionCatchingLinearLayoutManager extends LinearLayoutManager {

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(recycler, "recycler");
        Intrinsics.checkNotNullParameter(state, "state");
        try {
            // Any IndexOutOfBoundsException thrown by the superclass layout stops here; that
            // layout pass then ends without rethrowing.
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException exception) {
            String simpleName = ExceptionCatchingLinearLayoutManager.class.getSimpleName();
            exception.printStackTrace();
            // The log text carries no exception detail, only the prefix followed by Unit's string
            // form; the stack trace goes to standard error through printStackTrace.
            Log.d(simpleName, Intrinsics.stringPlus("onLayoutChildren(): ", Unit.INSTANCE));
        }
    }

    public ExceptionCatchingLinearLayoutManager(Context context) {
        super(context);
    }
}
