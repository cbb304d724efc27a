/*
 * Wraps a Fragment as a one-argument function that tells whether the system suggests explaining a
 * permission, asking the fragment's current activity.
 */
package com.tornetra.client.utils;

import android.os.Build;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FragmentRationaleChecker extends Lambda implements Function1 {
    public final Fragment fragment;

    public final Boolean shouldShowRationale(String permission) {
        Intrinsics.checkNotNullParameter(permission, "permission");
        // Below API 23 the answer is always false; from 23 on, requireActivity throws if the
        // fragment is detached.
        return Build.VERSION.SDK_INT >= 23 ? this.fragment.requireActivity().shouldShowRequestPermissionRationale(permission) : false;
    }

    @Override
    public Object invoke(Object permission) {
        return shouldShowRationale((String) permission);
    }

    public FragmentRationaleChecker(Fragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
