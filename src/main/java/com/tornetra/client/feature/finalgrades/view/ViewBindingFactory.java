/*
 * A zero-argument function used as the fragment's lazy binding initializer: invoke inflates a
 * FinalGradesBinding from the held fragment's layout inflater.
 */
package com.tornetra.client.feature.finalgrades.view;

import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import app.binding.FinalGradesBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.viewbinding.ViewBinding;

public final class ViewBindingFactory extends Lambda implements Function0 {
    public final Fragment fragment;

    /**
     * Each call inflates a new binding; the Lazy in FinalGradesFragment calls it only once, on the
     * first getBinding.
     */
    @Override
    public final ViewBinding invoke() {
        LayoutInflater layoutInflater = this.fragment.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
        return FinalGradesBinding.inflate(layoutInflater);
    }

    public ViewBindingFactory(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
