/*
 * Describes a dialog as plain data that an implementer of showDialog renders. A DialogModel holds
 * a title, a message and an ordered list of DialogButton entries. Each button pairs its label with
 * a no-argument Function0 that runs when it is pressed, so the dialog needs no knowledge of what
 * its buttons do.
 */
package com.tornetra.client.utils.dialogs;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Something that shows a dialog with a title, a message and buttons.
 */
public interface DialogContract {

    void showDialog(DialogModel dialog);

    final class DialogModel {
        public final String title;
        public final String message;
        public final List<DialogButton> buttons;

        public DialogModel(String title, String message, List<DialogButton> buttons) {
            this.title = title;
            this.message = message;
            this.buttons = buttons;
        }

        public String getTitle() {
            return title;
        }

        public String getMessage() {
            return message;
        }

        public List<DialogButton> getButtons() {
            return buttons;
        }
    }

    final class DialogButton {
        public final String text;
        /**
         * Raw Function0 with no return type given, so invoking it yields an Object that the caller
         * must ignore or cast.
         */
        public final Function0 action;

        public DialogButton(String text, Function0 action) {
            this.text = text;
            this.action = action;
        }

        public String getText() {
            return text;
        }

        public Function0 getAction() {
            return action;
        }
    }
}
