/*
 * Base for the router's targets. The screen key is the concrete class name, so all instances of
 * one subclass share it.
 */
package app.navigation;

import com.github.terrakok.cicerone.Screen;

/**
 * A place the router can be sent to; the current activity's Navigator decides what it opens.
 */
public abstract class Action implements Screen {

    @Override
    public String getScreenKey() {
        return getClass().getName();
    }
}
