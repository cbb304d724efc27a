/*
 * Shared entry points for the Robolectric tests: signing the teacher in against the stub server,
 * opening the main screen, its sections and the journal's grid, and polling the main looper until
 * a condition holds. Signing in goes either through a splash screen started by the launcher intent
 * or through a new app graph injected into the application. Either way the repository call blocks
 * until done, so the screens built afterwards find the session already set. Every wait drains the
 * main looper between checks, so results posted from background threads reach the views. It gives
 * up after 30 seconds.
 */
package com.tornetra.client.feature.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.api.LibraryService;
import app.di.AppComponent;
import app.repository.AuthRepository2;
import app.session.UserSession;

import com.tornetra.client.app.TorneTraApp;
import com.tornetra.client.feature.main.view.MainActivity;
import com.tornetra.client.feature.statement.view.StatementActivity;
import com.tornetra.client.feature.splash.view.SplashActivity;

import io.reactivex.schedulers.Schedulers;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import ru.smolensk.teacher.R;

/**
 * The tests' ways in: the teacher signed in (through the launcher's splash screen or the app's graph), the main
 * screen the splash screen goes on to and its sections, and the waits on the main looper.
 */
public final class SignedInMainScreen {
    /**
     * Static helpers only; no instance is made.
     */
    private SignedInMainScreen() {
    }

    /** Signs the teacher in through the app's AuthRepository2 and goes on from the splash screen. */
    public static MainActivity signInAndOpenTheMainScreen(TorneTraApp app) throws Exception {
        // Signs in first, so the splash screen launched next goes on to the main screen.
        signIn(app);
        // Only the activity is returned; callers that need to pause or destroy it use
        // openTheMainScreen.
        return openTheMainScreen(app).get();
    }

    /** Signs the teacher in through the AuthRepository2 of the splash screen that the launcher starts. */
    public static UserSession signIn(TorneTraApp app) throws Exception {
        // The launcher's splash screen, built before sign-in, is used for its repository.
        SplashActivity first = launch(app);
        // Waits until the splash screen has started its next screen and drops that intent, so only
        // the repository is used afterwards.
        nextStarted(first);
        // The repository is reached through the splash presenter's use case, so it is the instance
        // the app's screens share.
        LibraryService authRepository = first.presenter.checkUserAuthorizedUseCase.authRepository;
        // The call runs on the io scheduler while the test thread blocks until it completes; an
        // error is rethrown here.
        authRepository.authorize("school1", "teacher", "secret").subscribeOn(Schedulers.io()).blockingAwait();
        // Fails with ClassCastException if the repository is of another type.
        return ((AuthRepository2) authRepository).userSession;
    }

    /** The main screen that the splash screen goes on to, once it shows the signed-in teacher's name. */
    public static ActivityController<MainActivity> openTheMainScreen(TorneTraApp app) throws Exception {
        // A second splash screen, launched after sign-in, and the intent it starts is used to
        // build the main screen.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, nextStarted(launch(app))).setup();
        // The drawer shows the name once the profile has loaded, which marks the screen as ready.
        waitUntil(() -> "Petrova Anna Sergeevna".equals(controller.get().getBinding().drawerViewLayout.userName.getText().toString()));
        return controller;
    }

    /** The app's graph, which the screens started after are injected from, with the teacher signed in through it. */
    public static AppComponent signInThroughTheGraph(TorneTraApp app) {
        // A new graph for the application, in place of the one it started with.
        AppComponent graph = AppComponent.factory().create(app);
        // Injects the graph into the application, so screens built afterwards get their objects
        // from it.
        graph.inject(app);
        // Blocks until the stub server has accepted the sign-in.
        graph.authRepositoryProvider.get().authorize("school1", "teacher", "secret").subscribeOn(Schedulers.io()).blockingAwait();
        return graph;
    }

    /** The same, with the profile (the upload link, the signature) that the splash screen refreshes. */
    public static AppComponent signInWithTheProfile(TorneTraApp app) {
        AppComponent graph = signInThroughTheGraph(app);
        // Blocks until the profile is stored, since the screens built next read it and do not load
        // it themselves.
        graph.profileRepositoryProvider.get().refreshProfile().subscribeOn(Schedulers.io()).blockingAwait();
        return graph;
    }

    /** The section's screen that the drawer's row of the given tag opens in the main screen's container. */
    public static <T extends Fragment> T openSection(MainActivity main, String row, Class<T> screen) throws InterruptedException {
        // Throws NullPointerException if no row carries the tag.
        main.getBinding().drawerViewLayout.menuContainer.findViewWithTag(row).performClick();
        // The click only schedules the fragment change, so the result is awaited.
        return section(main, screen);
    }

    /** The section's screen in the main screen's container, once it is there. */
    public static <T extends Fragment> T section(MainActivity main, Class<T> screen) throws InterruptedException {
        // Waits until the container holds a fragment of the class, not just any fragment.
        waitUntil(() -> screen.isInstance(main.getSupportFragmentManager().findFragmentById(R.id.mainFragmentsContainer)));
        // Looked up again after the wait, because the lambda cannot hand its result out.
        return screen.cast(main.getSupportFragmentManager().findFragmentById(R.id.mainFragmentsContainer));
    }

    /** The journal's grid of the signed-in teacher, on the first period, once its overlapping loads have ended. */
    public static StatementActivity openTheJournalsGrid(TorneTraApp app) throws InterruptedException {
        // The lesson info is given in full, as the screen takes the lesson, its journal and its
        // class from the extra.
        Intent intent = new Intent(app, StatementActivity.class).putExtra(StatementActivity.STATEMENT_DATA_KEY,
                new StatementActivity.Companion.LessonInfo("Mathematics", "Mathematics", "math-5a", "5A", "5A 2024"));
        StatementActivity grid = Robolectric.buildActivity(StatementActivity.class, intent).setup().get();
        // The spinner gets its two periods from the server before any period can be chosen.
        waitUntil(() -> grid.periodsSpinnerAdapter.getCount() == 2);
        // Lets the loads started when the periods arrive end, so a late answer cannot overwrite
        // the first period's data.
        settle(grid);
        // Picks the first period explicitly, whatever the screen chose by itself.
        grid.getBinding().spPeriods.setSelection(0);
        // The grid has four mark rows for the first period.
        waitUntil(() -> grid.marksAdapter.getItemCount() == 4);
        settle(grid);
        return grid;
    }

    /** The grid's loads, which overlap (the last answer is shown), all ended: nothing loading for a moment. */
    private static void settle(StatementActivity grid) throws InterruptedException {
        // A first quiet moment may fall between two overlapping loads.
        waitUntil(() -> grid.getBinding().progressBar.getVisibility() != View.VISIBLE);
        // Gives a load that is just starting time to show its progress bar.
        Thread.sleep(300);
        // Checks again, so both overlapping loads have ended when this returns.
        waitUntil(() -> grid.getBinding().progressBar.getVisibility() != View.VISIBLE);
    }

    public static SplashActivity launch(TorneTraApp app) {
        // The same intent the launcher would send, so the splash screen starts as it does for a
        // user.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    /** Up to 30 seconds, as a loaded machine may take that long to answer. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // 300 tries with 100 ms sleeps between them make the 30 seconds.
        for (int i = 0; i < 300; i++) {
            // Runs the tasks posted to the main looper, including results that background threads
            // have posted since the last try.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // Sleeps on the test thread so the background threads can go on.
            Thread.sleep(100);
        }
        // Fails the test with this message once all tries have run.
        throw new AssertionError("the screen did not get there");
    }

    public static Intent nextStarted(Activity activity) throws InterruptedException {
        // A one-element array because the lambda cannot assign a local variable.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each call returns the next
        // started one.
        waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The next activity started that is the given screen (the notifications permission may be asked first). */
    public static Intent nextStarted(Activity activity, Class<?> screen) throws InterruptedException {
        Intent[] next = new Intent[1];
        // Intents of other screens, or those without a component, are taken and dropped along the
        // way.
        waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null
                && next[0].getComponent() != null && screen.getName().equals(next[0].getComponent().getClassName()));
        return next[0];
    }
}
