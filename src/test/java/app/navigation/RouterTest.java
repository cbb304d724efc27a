/*
 * Wires a Router and a NavigatorHolder from one Cicerone through NavigationModule's factories and
 * checks that router commands reach a navigator on a real FragmentActivity. Commands sent while no
 * navigator is attached wait and run when one is set. A link opens an activity, a section replaces
 * the container's fragment, and an unmapped screen does nothing.
 */
package app.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.di2.NavigationModule;
import app.di2.ProvideCiceroneFactory;
import app.di2.ProvideNavigatorHolderFactory;
import app.di2.ProvideRouterFactory;

import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RouterTest {
    /**
     * The same id goes to the container view and to the navigator, so the navigator's fragments
     * land in that view.
     */
    private static final int CONTAINER = 0x7f0a0001;

    /** Maps the screens the way the screens' navigators do: a link to an activity, a section to a fragment. */
    static final class SectionNavigator extends Navigator {
        /**
         * A single fragment instance, so the test can check by identity that it is the one the
         * container shows.
         */
        final Fragment statements = new Fragment();

        SectionNavigator(FragmentActivity activity) {
            super(activity, CONTAINER);
        }

        @Override
        public Intent createIntent(Screen screen) {
            // Null for every other screen. Together with createFragment's null, this is how a
            // screen maps to nothing.
            return screen instanceof OpenLinkAction ? new Intent(getActivity(), Activity.class) : null;
        }

        @Override
        public Fragment createFragment(Screen screen) {
            return screen == OpenStatementAction.INSTANCE ? statements : null;
        }
    }

    @Test
    public void routerCallsReachTheAttachedNavigatorOnlyThroughTheSharedCicerone() {
        NavigationModule module = new NavigationModule();
        Cicerone cicerone = ProvideCiceroneFactory.provideCicerone(module);
        // Router and holder both come from this one Cicerone; a router from another instance would
        // not reach the navigator set on this holder.
        Router router = ProvideRouterFactory.provideRouter(module, cicerone);
        NavigatorHolder holder = ProvideNavigatorHolderFactory.provideNavigatorHolder(module, cicerone);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        container.setId(CONTAINER);
        activity.setContentView(container);
        SectionNavigator navigator = new SectionNavigator(activity);

        // Sent while no navigator is attached (a paused activity): kept until one is.
        router.navigate(new OpenLinkAction("https://school.example/news"));
        shadowOf(Looper.getMainLooper()).idle();
        // Nothing has started yet: with no navigator, the command is only held.
        assertNull(shadowOf(activity).getNextStartedActivity());
        holder.setNavigator(navigator);
        // getNextStartedActivity removes the intent it returns, so each later check sees only
        // starts made after it.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Activity.class.getName(), started.getComponent().getClassName());

        router.route(OpenStatementAction.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(navigator.statements, activity.getSupportFragmentManager().findFragmentById(CONTAINER));

        // A screen the navigator does not know opens nothing.
        router.navigate(OpenMenuAction.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
