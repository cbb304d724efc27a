/*
 * Wraps a FragmentActivity as a one-argument function that takes a permission-result callback,
 * registers it with the activity and returns the launcher that later starts a single-permission
 * request.
 */
package com.tornetra.client.utils;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityPermissionLauncher extends Lambda implements Function1 {
    public final FragmentActivity activity;

    public final ActivityResultLauncher registerLauncher(ActivityResultCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The RequestPermission contract delivers one Boolean per launch for one permission
        // string. The activity result API throws if registration happens after the activity is
        // STARTED, so this must be invoked early in the activity's life.
        ActivityResultLauncher launcher = this.activity.registerForActivityResult(new ActivityResultContracts.RequestPermission(), callback);
        Intrinsics.checkNotNullExpressionValue(launcher, "activity.registerForActi…stPermission(), callback)");
        return launcher;
    }

    @Override
    public Object invoke(Object callback) {
        // The argument must be an ActivityResultCallback; anything else fails the cast.
        return registerLauncher((ActivityResultCallback) callback);
    }

    public ActivityPermissionLauncher(FragmentActivity activity) {
        super(1);
        this.activity = activity;
    }
}
