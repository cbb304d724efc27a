/*
 * Moxy fragment base that injects itself on attach, returns its binding's root as the view, and
 * clears its subscriptions when the view is destroyed. Subclasses must have the binding ready by
 * onCreateView, since this class never inflates one.
 */
package com.tornetra.client.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import app.analytics.EventLogger;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import moxy.MvpAppCompatFragment;

/**
 * Base for injected fragments: the subclass supplies its binding, whose root is the fragment's
 * view; subscriptions made for the view are disposed with it.
 */
public abstract class BaseFragment extends MvpAppCompatFragment {

    @Inject
    public EventLogger analytics;

    public final CompositeDisposable disposables = new CompositeDisposable();

    public abstract ViewBinding getBinding();

    @Override
    public void onAttach(Context context) {
        // Injection comes first, so that the presenter provider is set when Moxy creates the
        // presenter.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getBinding() must return a binding by now; a null binding fails here.
        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear, not dispose, keeps the container usable, so a recreated view can add
        // subscriptions again.
        this.disposables.clear();
    }

    /**
     * The screens' restartApplication(): the access is lost, so the app starts over.
     */
    public void restartApplication() {
        ((BaseActivity) requireActivity()).restartApp();
    }

    public final EventLogger getAnalytics() {
        EventLogger analytics = this.analytics;
        if (analytics != null) {
            return analytics;
        }
        // Throws when injection has not set analytics; the return after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("analytics");
        return null;
    }

    public final CompositeDisposable getDisposables() {
        return this.disposables;
    }
}
