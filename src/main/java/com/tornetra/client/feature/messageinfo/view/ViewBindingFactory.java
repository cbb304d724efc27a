/*
 * Inflates MessageInfoBinding with the given activity's layout inflater. MessageInfoActivity hands
 * one to its lazy binding, so the layout is inflated on the first getBinding call.
 */
package com.tornetra.client.feature.messageinfo.view;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import app.binding.MessageInfoBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewBindingFactory extends Lambda implements Function0 {

    public final AppCompatActivity activity;

    @Override
    public final ViewBinding invoke() {
        LayoutInflater layoutInflater = this.activity.getLayoutInflater();
        return MessageInfoBinding.inflate(layoutInflater);
    }

    public ViewBindingFactory(AppCompatActivity activity) {
        super(0);
        this.activity = activity;
    }
}
