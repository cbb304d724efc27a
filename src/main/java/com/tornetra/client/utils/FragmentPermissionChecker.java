/*
 * Wraps a Fragment as a one-argument function that reports whether a runtime permission is
 * granted, checking through the fragment's current activity.
 */
package com.tornetra.client.utils;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FragmentPermissionChecker extends Lambda implements Function1 {
    public final Fragment fragment;

    public final Boolean isPermissionGranted(String permission) {
        Intrinsics.checkNotNullParameter(permission, "permission");
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // works only while attached; 0 means granted.
        return ContextCompat.checkSelfPermission(this.fragment.requireActivity(), permission) == 0;
    }

    @Override
    public Object invoke(Object permission) {
        return isPermissionGranted((String) permission);
    }

    public FragmentPermissionChecker(Fragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
