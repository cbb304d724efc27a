/*
 * Observes a lifecycle and drops the view binding it holds once the owner is destroyed, so the
 * binding and its views are not kept by this object afterwards.
 */
package com.tornetra.client.utils;

import android.os.Handler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ViewBindingDelegate<VB extends ViewBinding> implements LifecycleEventObserver {
    public VB binding;
    public Handler handler;

    /**
     * Static helper the posted task calls to null out the binding.
     */
    public static final void clearBinding(ViewBindingDelegate delegate) {
        Intrinsics.checkNotNullParameter(delegate, "this$0");
        delegate.binding = null;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(event, "event");
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Detaching first means this observer gets no further events from that lifecycle.
            source.getLifecycle().removeObserver(this);
            ViewBindingDelegate delegate = this;
            // The binding is released through the handler rather than immediately
            this.handler.post(() -> clearBinding(delegate));
        }
    }
}
