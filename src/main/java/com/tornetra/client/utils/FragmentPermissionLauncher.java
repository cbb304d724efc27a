/*
 * Wraps a Fragment as a one-argument function that takes a permission-result callback, registers
 * it on the fragment and returns the launcher for a single-permission request.
 */
package com.tornetra.client.utils;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FragmentPermissionLauncher extends Lambda implements Function1 {
    public final Fragment fragment;

    public final ActivityResultLauncher registerLauncher(ActivityResultCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Registration goes through the fragment itself, not its activity; the activity result API
        // throws if a fragment registers after it has been created, so this must run early.
        ActivityResultLauncher launcher = this.fragment.registerForActivityResult(new ActivityResultContracts.RequestPermission(), callback);
        Intrinsics.checkNotNullExpressionValue(launcher, "fragment.registerForActi…stPermission(), callback)");
        return launcher;
    }

    @Override
    public Object invoke(Object callback) {
        // The argument must be an ActivityResultCallback; anything else fails the cast.
        return registerLauncher((ActivityResultCallback) callback);
    }

    public FragmentPermissionLauncher(Fragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
