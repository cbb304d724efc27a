/*
 * Creates the IconConfiguration view binding on demand by inflating it with the activity's
 * LayoutInflater. IconConfigurationActivity keeps it in a Lazy, so inflation happens once.
 */
package com.tornetra.client.feature.iconConfiguration.view;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import app.binding.IconConfigurationBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BindingFactory extends Lambda implements Function0 {
    public BindingFactory(AppCompatActivity activity) {
        // super(0) sets the lambda's arity to zero, matching Function0.
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewBinding invoke() {
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
        return IconConfigurationBinding.inflate(layoutInflater);
    }

    private final AppCompatActivity activity;
}
