/*
 * Inflates the main screen's MainActivityBinding with the given activity's layout inflater each
 * time invoke runs. MainActivity wraps this factory in a lazy, so the layout is inflated once, on
 * the first read of the binding, and that one instance is reused afterwards.
 */
package com.tornetra.client.feature.main.view;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.MainActivityBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.viewbinding.ViewBinding;

public final class MainBindingFactory extends Lambda implements Function0 {
    public final AppCompatActivity activity;

    @Override
    public final ViewBinding invoke() {
        LayoutInflater layoutInflater = this.activity.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
        return (ViewBinding) MainActivityBinding.inflate(layoutInflater);
    }

    public MainBindingFactory(AppCompatActivity activity) {
        super(0);
        this.activity = activity;
    }
}
