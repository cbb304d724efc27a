/*
 * Holds one content view, set once at construction and exposed as a final field; the class adds no
 * behaviour.
 */
package app.groups;

import android.view.View;

/**
 * Held by the screens with a keyboard (the grid, the lesson editor) for their content view.
 */
public final class KeyboardAnimationDelegate {
    public final View contentView;

    public KeyboardAnimationDelegate(View contentView) {
        this.contentView = contentView;
    }
}
