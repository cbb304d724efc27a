/*
 * A Kotlin function object that inflates the announcements view binding with the layout inflater
 * of the fragment it holds; AnnouncementsFragment wraps it in a lazy so the binding is created on
 * first use.
 */
package com.tornetra.client.feature.announcements.view;

import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import app.binding.AnnouncementsBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AnnouncementsFragment$BindingInflater extends Lambda<AnnouncementsBinding> implements Function0<AnnouncementsBinding> {
    public final Fragment $this_viewBinding;

    public AnnouncementsFragment$BindingInflater(Fragment fragment) {
        // Arity 0, since invoke takes no arguments.
        super(0);
        this.$this_viewBinding = fragment;
    }

    @Override
    public final AnnouncementsBinding invoke() {
        LayoutInflater layoutInflater = this.$this_viewBinding.getLayoutInflater();
        return AnnouncementsBinding.inflate(layoutInflater);
    }
}
