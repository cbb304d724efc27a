/*
 * Inflates the diary pager layout for a fragment on demand; DiaryFragment wraps it in an
 * unsynchronized lazy, so invoke runs once, on the first getBinding call, using that fragment's
 * layout inflater.
 */
package com.tornetra.client.feature.diary.view;

import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import app.binding.JournalPagerBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BindingInflater extends Lambda<ViewBinding> implements Function0<ViewBinding> {
    public final Fragment fragment;

    @Override
    public final ViewBinding invoke() {
        LayoutInflater layoutInflater = this.fragment.getLayoutInflater();
        return JournalPagerBinding.inflate(layoutInflater);
    }

    public BindingInflater(Fragment fragment) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.fragment = fragment;
    }
}
