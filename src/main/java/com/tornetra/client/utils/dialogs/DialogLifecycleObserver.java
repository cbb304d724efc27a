/*
 * Builds and shows a non-cancelable AlertDialog from a DialogContract.DialogModel. The model's
 * first button goes to the dialog's negative slot and its second to the positive slot. showDialog
 * keeps the current dialog in alertDialog, dismissing any earlier one, and registers a show
 * listener that tints whichever of the two buttons exist with the app's primary color. Each button
 * click dismisses the dialog before running that button's optional action. onDestroy dismisses the
 * current dialog and clears the reference, while the other lifecycle callbacks only forward to the
 * interface defaults.
 */
package com.tornetra.client.utils.dialogs;


import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import ru.smolensk.teacher.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows at most one AlertDialog at a time, built from a DialogContract.DialogModel, and dismisses
 * it from onDestroy when attached to a lifecycle owner.
 */
public final class DialogLifecycleObserver implements DefaultLifecycleObserver, DialogContract {
    /**
     * Used both to build each dialog and to resolve the button tint color.
     */
    public final Context context;
    /**
     * The dialog most recently created by showDialog; it is null before the first call and after
     * onDestroy. A button click dismisses the dialog but leaves this reference set.
     */
    public AlertDialog alertDialog;

    public DialogLifecycleObserver(Context context) {
        // Throws NullPointerException on a null context, before anything is stored.
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * These pass-through overrides add nothing to the interface's empty defaults; only onDestroy
     * does work.
     */
    @Override // DefaultLifecycleObserver
    public void onCreate(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override // DefaultLifecycleObserver
    public void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }

    @Override // DefaultLifecycleObserver
    public void onResume(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }

    @Override // DefaultLifecycleObserver
    public void onPause(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
    }

    @Override // DefaultLifecycleObserver
    public void onDestroy(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        DefaultLifecycleObserver.super.onDestroy(owner);
        // The reference is cleared after dismiss, so a second onDestroy call or a late tintButtons call
        // finds null and does nothing.
        Dialog dialog = this.alertDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        this.alertDialog = null;
    }

    @Override // DefaultLifecycleObserver
    public void onStop(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }

    @Override // DialogContract
    public void showDialog(DialogContract.DialogModel dialogModel) {
        Intrinsics.checkNotNullParameter(dialogModel, "dialog");
        // Non-cancelable, so back and outside taps do nothing. With an empty button list the
        // dialog has no buttons and only onDestroy can close it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context).setMessage(dialogModel.getMessage()).setTitle(dialogModel.getTitle()).setCancelable(false);
        // Only the first two entries of the button list are ever read; any further entries are
        // ignored.
        if (!dialogModel.getButtons().isEmpty()) {
            builder.setNegativeButton(dialogModel.getButtons().get(0).getText(), (dialogInterface, which) -> onNegativeClick(dialogModel, dialogInterface, which));
        }
        if (!dialogModel.getButtons().isEmpty() && dialogModel.getButtons().size() > 1) {
            builder.setPositiveButton(dialogModel.getButtons().get(1).getText(), (dialogInterface, which) -> onPositiveClick(dialogModel, dialogInterface, which));
        }
        // The earlier dialog is dismissed before the field is overwritten, otherwise it would stay
        // on screen with no reference left to close it.
        if (this.alertDialog != null) {
            this.alertDialog.dismiss();
        }
        this.alertDialog = builder.create();
        // Resolved once per showDialog call and captured by the show listener below.
        int tint = ContextCompat.getColor(this.context, R.color.primaryAppColor);
        Dialog dialog = this.alertDialog;
        if (dialog != null) {
            dialog.setOnShowListener(dialogInterface -> tintButtons(this, tint, dialogInterface));
        }
        Dialog dialog2 = this.alertDialog;
        if (dialog2 != null) {
            dialog2.show();
        }
    }

    /**
     * The index is fixed at 0, matching the entry showDialog placed in the negative slot. Dismiss
     * runs before the action, and a null action means the click only dismisses.
     */
    public static final void onNegativeClick(DialogContract.DialogModel dialogModel, DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(dialogModel, "$dialog");
        dialog.dismiss();
        Function0 action = dialogModel.getButtons().get(0).getAction();
        if (action != null) {
            action.invoke();
        }
    }

    /**
     * Mirrors onNegativeClick for entry 1, which showDialog wires up only when the list has at
     * least two entries.
     */
    public static final void onPositiveClick(DialogContract.DialogModel dialogModel, DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(dialogModel, "$dialog");
        dialog.dismiss();
        Function0 action = dialogModel.getButtons().get(1).getAction();
        if (action != null) {
            action.invoke();
        }
    }

    /**
     * Reads the buttons from the observer's current alertDialog rather than from the interface
     * passed in. getButton(-2) and getButton(-1) are the negative and positive buttons, and either
     * returns null when its slot was not set; a one-button dialog therefore tints only the
     * negative button and returns early.
     */
    public static final void tintButtons(DialogLifecycleObserver this$0, int color, DialogInterface dialogInterface) {
        TextView button;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        AlertDialog alertDialog = this$0.alertDialog;
        if (alertDialog != null && (button = alertDialog.getButton(-2)) != null) {
            button.setTextColor(color);
        }
        AlertDialog alertDialog2 = this$0.alertDialog;
        TextView button2 = alertDialog2 != null ? alertDialog2.getButton(-1) : null;
        if (button2 == null) {
            return;
        }
        button2.setTextColor(color);
    }
}
