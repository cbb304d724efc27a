/*
 * Both methods accept only Action values, narrowing the parent's Screen parameter. route calls
 * replaceScreen and navigate calls navigateTo, passing the action on unchanged.
 */
package app.navigation;

/**
 * The app's router: Cicerone's router with the app's actions. route() switches the section shown
 * in place of the current one; navigate() opens a screen on top of it.
 */
public class Router extends com.github.terrakok.cicerone.Router {

    public final void route(Action action) {
        replaceScreen(action);
    }

    public final void navigate(Action action) {
        navigateTo(action);
    }
}
