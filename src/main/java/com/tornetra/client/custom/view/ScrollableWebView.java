/*
 * Takes the gesture away from the enclosing views while the page is touched, and gives it back
 * when the touch ends.
 */
package com.tornetra.client.custom.view;

import android.content.Context;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * The web view of a text inside a scrolling screen: while a finger is on it, the page scrolls and
 * zooms itself instead of the screen around it.
 */
public final class ScrollableWebView extends WebView {

    public ScrollableWebView(Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getParent() != null) {
            // This is true for every action except UP and CANCEL, so the parents stay out for the
            // whole gesture. The null check skips the request while the view is detached.
            getParent().requestDisallowInterceptTouchEvent(event.getActionMasked() != MotionEvent.ACTION_UP
                    && event.getActionMasked() != MotionEvent.ACTION_CANCEL);
        }
        return super.onTouchEvent(event);
    }
}
