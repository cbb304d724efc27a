/*
 * Wraps a FragmentActivity as a one-argument function that tells whether the system suggests
 * explaining a permission before requesting it again.
 */
package com.tornetra.client.utils;

import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityRationaleChecker extends Lambda implements Function1 {
    public final FragmentActivity activity;

    public final Boolean shouldShowRationale(String permission) {
        Intrinsics.checkNotNullParameter(permission, "permission");
        // Runtime permissions and this activity method exist only from API 23, so older devices
        // always get false.
        return Build.VERSION.SDK_INT >= 23 ? this.activity.shouldShowRequestPermissionRationale(permission) : false;
    }

    @Override
    public Object invoke(Object permission) {
        return shouldShowRationale((String) permission);
    }

    public ActivityRationaleChecker(FragmentActivity activity) {
        super(1);
        this.activity = activity;
    }
}
