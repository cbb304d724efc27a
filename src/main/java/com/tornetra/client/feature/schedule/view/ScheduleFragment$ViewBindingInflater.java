/*
 * Supplies the schedule view binding lazily: the fragment uses this object to initialise its
 * binding Lazy, so inflation happens only when the binding is first read.
 */
package com.tornetra.client.feature.schedule.view;

import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import app.binding.ScheduleBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.viewbinding.ViewBinding;

/**
 * Inflates the schedule layout binding for the given fragment.
 */
public final class ScheduleFragment$ViewBindingInflater extends Lambda implements Function0 {

    public final Fragment fragment;

    public ScheduleFragment$ViewBindingInflater(Fragment fragment) {
        // The arity is 0 because invoke takes no arguments.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ViewBinding invoke() {
        LayoutInflater layoutInflater = this.fragment.getLayoutInflater();
        // Throws at once if the fragment hands back no inflater, rather than failing inside
        // inflate.
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
        return ScheduleBinding.inflate(layoutInflater);
    }
}
