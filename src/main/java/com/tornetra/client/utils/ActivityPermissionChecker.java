/*
 * Wraps a FragmentActivity as a one-argument Kotlin function that reports whether a runtime
 * permission is currently granted to it, so callers can hold the check as a plain Function1 value.
 */
package com.tornetra.client.utils;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityPermissionChecker extends Lambda implements Function1 {
    public final FragmentActivity activity;

    public final Boolean isPermissionGranted(String permission) {
        Intrinsics.checkNotNullParameter(permission, "permission");
        // checkSelfPermission returns 0 (PackageManager.PERMISSION_GRANTED) when the permission is
        // held; any other result gives false.
        return ContextCompat.checkSelfPermission(this.activity, permission) == 0;
    }

    @Override
    public Object invoke(Object permission) {
        return isPermissionGranted((String) permission);
    }

    public ActivityPermissionChecker(FragmentActivity activity) {
        super(1);
        this.activity = activity;
    }
}
