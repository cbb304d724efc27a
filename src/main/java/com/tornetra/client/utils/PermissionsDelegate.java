/*
 * Runs a single runtime-permission request as an RxJava Single, optionally showing a rationale
 * dialog and pinning screen orientation while the request is open. The constructor receives the
 * check, rationale and launcher-registration functions, usually built by the nested factory for a
 * Fragment or activity host, registers the result callback and observes the owner's lifecycle.
 * requestPermission stores a fresh SingleSubject; subscribing to the returned Single runs the
 * check, the optional dialog and the launch, and onPermissionResult later emits the granted flag
 * and clears the subject. Only one request is tracked at a time because each call replaces
 * resultSubject.
 */
package com.tornetra.client.utils;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.tornetra.client.utils.dialogs.DialogContract;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.SingleSubject;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PermissionsDelegate implements LifecycleEventObserver {
    /**
     * Shared factory for building the checker, launcher-registration and rationale functions for
     * either a Fragment or a FragmentActivity host.
     */
    public static final PermissionLauncherFactory factory = new PermissionLauncherFactory((DefaultConstructorMarker) null);
    /**
     * Registered once in the constructor; its callback routes every system answer to
     * onPermissionResult.
     */
    public final ActivityResultLauncher permissionLauncher;
    public final RotationController rotationController;
    /**
     * Non-null only when the lifecycle owner itself implements DialogContract; when null the
     * rationale dialog is skipped and the request launches directly.
     */
    public DialogContract rationaleHost;
    public final Function1 permissionChecker;
    public final Function1 rationaleChecker;
    public final Options options;
    /**
     * Pending result for the request in progress; null before any request, after a result arrives,
     * or after the owner is destroyed.
     */
    public SingleSubject resultSubject;

    /**
     * Each create method wraps the host in the matching adapter; the fragment variants reach the
     * activity through requireActivity on every call, so they need the fragment attached when
     * invoked.
     */
    public static final class PermissionLauncherFactory {
        public PermissionLauncherFactory() {
        }

        public Function1 createFragmentPermissionChecker(Fragment fragment) {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            return (Function1) (new FragmentPermissionChecker(fragment));
        }

        public Function1 createActivityPermissionChecker(FragmentActivity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            return (Function1) (new ActivityPermissionChecker(activity));
        }

        public Function1 createFragmentPermissionLauncher(Fragment fragment) {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            return (Function1) (new FragmentPermissionLauncher(fragment));
        }

        public Function1 createActivityPermissionLauncher(FragmentActivity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            return (Function1) (new ActivityPermissionLauncher(activity));
        }

        public Function1 createFragmentRationaleChecker(Fragment fragment) {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            return (Function1) (new FragmentRationaleChecker(fragment));
        }

        public Function1 createActivityRationaleChecker(FragmentActivity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            return (Function1) (new ActivityRationaleChecker(activity));
        }

        public PermissionLauncherFactory(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Restores orientation before emitting, then completes the pending subject with the system's
     * answer and drops it, so a result arriving with no pending subject changes nothing but the
     * orientation.
     */
    public static final void onPermissionResult(PermissionsDelegate delegate, Boolean isGranted) {
        Intrinsics.checkNotNullParameter(delegate, "this$0");
        delegate.unlockOrientation();
        SingleSubject resultSubject = delegate.resultSubject;
        if (resultSubject != null) {
            resultSubject.onSuccess(isGranted);
        }

        delegate.resultSubject = null;
    }

    /**
     * Runs when the Single from requestPermission is subscribed to; the Disposable argument is not
     * read. Orientation is locked before any dialog or system prompt appears and is unlocked only
     * when a result arrives, the permission is already held, or the owner is destroyed.
     */
    public static final void requestPermissionWithRationale(final PermissionsDelegate delegate, final String permission, final String rationaleTitle, String rationaleInfo, Disposable it) {
        Intrinsics.checkNotNullParameter(delegate, "this$0");
        Intrinsics.checkNotNullParameter(permission, "$permission");
        Intrinsics.checkNotNullParameter(rationaleTitle, "$rationaleTitle");
        Intrinsics.checkNotNullParameter(rationaleInfo, "$rationaleInfo");
        delegate.lockOrientation();
        // An already-granted permission completes the subject with true at once and clears it.
        if ((Boolean) delegate.permissionChecker.invoke(permission)) {
            delegate.unlockOrientation();
            SingleSubject resultSubject = delegate.resultSubject;
            if (resultSubject != null) {
                resultSubject.onSuccess(true);
            }

            delegate.resultSubject = null;
        }

        // The dialog path needs both the system's rationale hint and a host able to show dialogs;
        // otherwise the request launches with no explanation.
        if ((Boolean) delegate.rationaleChecker.invoke(permission) && delegate.rationaleHost != null) {
            DialogContract host = delegate.rationaleHost;
            if (host != null) {
                // Launches the permission request when the rationale dialog is confirmed
                final class LaunchRequestAction extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        this.launchRequest();
                        return Unit.INSTANCE;
                    }

                    private final void launchRequest() {
                        PermissionsDelegate.getPermissionLauncher(delegate).launch(permission);
                    }

                    LaunchRequestAction() {
                        super(0);
                    }
                }
                // The dialog has a single button labelled OK, and the system request starts only
                // when that button's action runs.
                host.showDialog(new DialogContract.DialogModel(rationaleTitle, rationaleInfo, CollectionsKt.listOf(new DialogContract.DialogButton("OK", new LaunchRequestAction()))));
            }
        } else {
            getPermissionLauncher(delegate).launch(permission);
        }

    }

    /**
     * Static accessor the dialog button's action uses to reach the launcher.
     */
    public static final ActivityResultLauncher getPermissionLauncher(PermissionsDelegate delegate) {
        return delegate.permissionLauncher;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(event, "event");
        // Only ON_DESTROY is handled: orientation is restored, the observer detaches so it
        // receives no more events, and the pending subject is dropped without emitting, so this
        // code never completes it afterwards.
        switch (event) {
            case ON_DESTROY:
                this.unlockOrientation();
                source.getLifecycle().removeObserver((LifecycleEventObserver) this);
                this.resultSubject = null;
                break;
            default:
        }

    }

    /**
     * Both lock and unlock do nothing unless options enable rotation prevention, so the controller
     * is touched only when that flag is true.
     */
    public final void lockOrientation() {
        if (this.options.getPreventScreenRotation()) {
            this.rotationController.lock();
        }
    }

    public final void unlockOrientation() {
        if (this.options.getPreventScreenRotation()) {
            this.rotationController.unlock();
        }
    }

    /**
     * Nothing is requested until subscription, and doOnSubscribe fires once per subscriber. Each
     * call replaces any earlier subject, so an earlier Single still waiting is no longer completed
     * by later results.
     */
    public final Single requestPermission(String permission, String rationaleTitle, String rationaleInfo) {
        Intrinsics.checkNotNullParameter(permission, "permission");
        Intrinsics.checkNotNullParameter(rationaleTitle, "rationaleTitle");
        Intrinsics.checkNotNullParameter(rationaleInfo, "rationaleInfo");
        this.resultSubject = SingleSubject.create();
        Single single = this.resultSubject.doOnSubscribe(disposable -> requestPermissionWithRationale(this, permission, rationaleTitle, rationaleInfo, (Disposable) disposable));
        Intrinsics.checkNotNullExpressionValue(single, "subject!!\n            .d…          }\n            }");
        return single;
    }

    /**
     * The launcher getter is invoked during construction, so the delegate must be created while
     * the host still accepts result registration.
     */
    public PermissionsDelegate(LifecycleOwner lifecycleOwner, Function1 requestPermissionsLauncherGetter, Function1 shouldShowRequestPermissionRationale, Function1 checkSelfPermission, RotationController rotationController, Options options) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(requestPermissionsLauncherGetter, "requestPermissionsLauncherGetter");
        Intrinsics.checkNotNullParameter(shouldShowRequestPermissionRationale, "shouldShowRequestPermissionRationale");
        Intrinsics.checkNotNullParameter(checkSelfPermission, "checkSelfPermission");
        Intrinsics.checkNotNullParameter(rotationController, "rotationController");
        Intrinsics.checkNotNullParameter(options, "options");
        this.rationaleChecker = shouldShowRequestPermissionRationale;
        this.permissionChecker = checkSelfPermission;
        this.rotationController = rotationController;
        this.options = options;
        lifecycleOwner.getLifecycle().addObserver(this);
        this.rationaleHost = lifecycleOwner instanceof DialogContract ? (DialogContract) lifecycleOwner : null;
        this.permissionLauncher = (ActivityResultLauncher) requestPermissionsLauncherGetter.invoke((ActivityResultCallback) isGranted -> onPermissionResult(this, (Boolean) isGranted));
    }

    // Default-argument constructor: mask bit 0x20 selects the default options
    public PermissionsDelegate(LifecycleOwner lifecycleOwner, Function1 requestPermissionsLauncherGetter, Function1 shouldShowRequestPermissionRationale, Function1 checkSelfPermission, RotationController rotationController, Options options, int mask, DefaultConstructorMarker marker) {
        // With mask 0x20 the passed options are ignored and new Options(false, 1, null) is used;
        // its own mask bit 1 turns false into true, so this default enables rotation locking.
        this(lifecycleOwner, requestPermissionsLauncherGetter, shouldShowRequestPermissionRationale, checkSelfPermission, rotationController, (mask & 0x20) != 0 ? new Options(false, 1, null) : options);
    }

    /**
     * Value holder for the delegate's only setting; equality and hashing depend solely on
     * preventScreenRotation.
     */
    public static final class Options {
        public final boolean preventScreenRotation;

        @Override
        public String toString() {
            return "Options(preventScreenRotation=" + this.preventScreenRotation + ')';
        }

        @Override
        public int hashCode() {
            int result = this.preventScreenRotation ? 1 : 0;
            // Yields 1 when rotation prevention is on and 0 when it is off.
            return result != 0 ? 1 : result;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Options) {
                    Options otherOptions = (Options) other;
                    boolean same;
                    if (this.preventScreenRotation == otherOptions.preventScreenRotation) {
                        same = true;
                    } else {
                        same = false;
                    }

                    if (same) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public final boolean getPreventScreenRotation() {
            return this.preventScreenRotation;
        }

        public Options(boolean preventScreenRotation) {
            this.preventScreenRotation = preventScreenRotation;
        }

        // Default-argument constructor: mask bit 1 enables rotation prevention
        public Options(boolean preventScreenRotation, int mask, DefaultConstructorMarker marker) {
            // Example: (false, 1) gives true, while (false, 0) keeps false.
            this((mask & 1) != 0 ? true : preventScreenRotation);
        }
    }

    /**
     * Pins and restores screen orientation; unlock restores whatever the preceding lock saved.
     */
    public interface RotationController {
        void lock();

        void unlock();
    }

    public static final class ActivityRotationController implements RotationController {
        public final FragmentActivity activity;
        public int savedOrientation;

        @Override
        public void lock() {
            // Saves the current requested orientation for unlock, then applies 14, Android's
            // SCREEN_ORIENTATION_LOCKED, which holds the current orientation.
            this.savedOrientation = this.activity.getRequestedOrientation();
            this.activity.setRequestedOrientation(14);
        }

        @Override
        public void unlock() {
            this.activity.setRequestedOrientation(this.savedOrientation);
        }

        public ActivityRotationController(FragmentActivity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            this.activity = activity;
            // Value that unlock restores if it runs before any lock.
            this.savedOrientation = 10;
        }
    }

    public static final class FragmentRotationController implements RotationController {
        public final Fragment fragment;
        public int savedOrientation;

        @Override
        public void lock() {
            // Reads and writes through the fragment's activity, so requireActivity throws if the
            // fragment is detached at lock or unlock time.
            this.savedOrientation = this.fragment.requireActivity().getRequestedOrientation();
            this.fragment.requireActivity().setRequestedOrientation(14);
        }

        @Override
        public void unlock() {
            this.fragment.requireActivity().setRequestedOrientation(this.savedOrientation);
        }

        public FragmentRotationController(Fragment fragment) {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            this.fragment = fragment;
            // Value that unlock restores if it runs before any lock.
            this.savedOrientation = 10;
        }
    }
}
