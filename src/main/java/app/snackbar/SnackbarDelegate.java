/*
 * Builds a long snackbar on the given view and tints its background with the type's colour. If the
 * type holds a pending action, it is attached as the button.
 */
package app.snackbar;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.functions.Function0;

import ru.smolensk.teacher.R;

/**
 * Shows messages as snackbars on the screen's content view.
 */
public final class SnackbarDelegate {
    public final View contentView;

    public SnackbarDelegate(View contentView) {
        this.contentView = contentView;
    }

    public final void show(MessageType type, String text) {
        Snackbar snackbar = Snackbar.make(contentView, text, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(contentView.getContext(), type.colorRes));
        // Copied to a local first: the field is cleared below, and the click lambda must still be
        // able to reach the action.
        Function0 action = type.action;
        if (action != null) {
            // The action belongs to this message only.
            type.action = null;
            snackbar.setAction(R.string.message_action, v -> action.invoke());
        }
        snackbar.show();
    }
}
