package app.navigation;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.github.terrakok.cicerone.Command;
import com.github.terrakok.cicerone.Forward;
import com.github.terrakok.cicerone.Replace;
import com.github.terrakok.cicerone.Screen;
import com.github.terrakok.cicerone.androidx.ActivityScreen;
import com.github.terrakok.cicerone.androidx.AppNavigator;
import com.github.terrakok.cicerone.androidx.FragmentScreen;

/**
 * An activity's navigator: each screen the router sends is turned into an activity intent or a
 * fragment for the container by the subclass; a screen that gives neither is ignored.
 */
public abstract class Navigator extends AppNavigator {

    public Navigator(FragmentActivity activity, int containerId) {
        super(activity, containerId);
    }

    public abstract Intent createIntent(Screen screen);

    public abstract Fragment createFragment(Screen screen);

    @Override
    protected void applyCommand(Command command) {
        if (command instanceof Forward) {
            command = new Forward(resolve(((Forward) command).getScreen()));
        } else if (command instanceof Replace) {
            command = new Replace(resolve(((Replace) command).getScreen()));
        }
        super.applyCommand(command);
    }

    private Screen resolve(Screen screen) {
        Intent intent = createIntent(screen);
        if (intent != null) {
            return ActivityScreen.Companion.invoke(screen.getScreenKey(), null, context -> intent);
        }
        Fragment fragment = createFragment(screen);
        if (fragment != null) {
            return FragmentScreen.Companion.invoke(screen.getScreenKey(), true, factory -> fragment);
        }
        return screen;
    }
}
