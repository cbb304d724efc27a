/*
 * Each constant holds a colour resource and one mutable action. Enum constants are single shared
 * objects, so an action set on a type is visible to every caller until SnackbarDelegate shows a
 * message of that type and clears it.
 */
package app.snackbar;

import kotlin.jvm.functions.Function0;

import ru.smolensk.teacher.R;

/**
 * The kinds of message a screen shows, each in its own colour. An action set on a type goes with
 * the next message of that type as its button.
 */
public enum MessageType {
    SUCCESS(R.color.messageSuccess),
    ERROR(R.color.messageError),
    INFO(R.color.messageInfo);

    public final int colorRes;
    public Function0 action;

    MessageType(int colorRes) {
        this.colorRes = colorRes;
    }

    public final void setAction(Function0 action) {
        this.action = action;
    }
}
