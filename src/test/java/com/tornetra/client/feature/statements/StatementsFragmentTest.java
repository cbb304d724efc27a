package com.tornetra.client.feature.statements;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.LibraryService;

import com.tornetra.client.app.TorneTraApp;
import com.tornetra.client.feature.main.view.MainActivity;
import com.tornetra.client.feature.splash.view.SplashActivity;
import com.tornetra.client.feature.statement.view.StatementActivity;
import com.tornetra.client.feature.statements.view.StatementsFragment;

import io.reactivex.schedulers.Schedulers;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.smolensk.teacher.R;
import schoolapi.SchoolApiServer;

/** The main screen's first section: the teacher's journals by group; a journal opens its statement. */
@RunWith(RobolectricTestRunner.class)
public class StatementsFragmentTest {
    private SchoolApiServer server;
    private TorneTraApp app;

    @Before
    public void startServer() throws Exception {
        server = new SchoolApiServer(0, SchoolApiServer.DEFAULT_DATA).start();
        System.setProperty("school.api.url", server.baseUrl());
        app = (TorneTraApp) RuntimeEnvironment.getApplication();
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("school.api.url");
    }

    @Test
    public void theMainScreenListsTheJournalsAndAJournalOpensItsStatement() throws Exception {
        MainActivity main = signInAndOpenTheMainScreen();
        StatementsFragment[] fragment = new StatementsFragment[1];
        waitUntil(() -> (fragment[0] = (StatementsFragment) main.getSupportFragmentManager().findFragmentById(R.id.mainFragmentsContainer)) != null
                && fragment[0].adapter.getItemCount() == 2);
        RecyclerView list = fragment[0].getBinding().recyclerAnnouncements;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals(main.getString(R.string.statements_group_header_managed, "5A"),
                ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals("Mathematics", ((TextView) list.getChildAt(1).findViewById(R.id.title)).getText().toString());

        list.getChildAt(1).performClick();

        Intent[] started = new Intent[1];
        // The notifications permission may be asked first: wait for the statement.
        waitUntil(() -> (started[0] = shadowOf(main).getNextStartedActivity()) != null && started[0].getComponent() != null
                && StatementActivity.class.getName().equals(started[0].getComponent().getClassName()));
        Intent next = started[0];
        StatementActivity.Companion.LessonInfo info = (StatementActivity.Companion.LessonInfo) next.getSerializableExtra(StatementActivity.STATEMENT_DATA_KEY);
        assertEquals("math-5a", info.getKey());
    }

    /** Signs the teacher in through the app's own repository and goes on from the splash screen. */
    private MainActivity signInAndOpenTheMainScreen() throws Exception {
        SplashActivity first = launch();
        nextStarted(first);
        LibraryService authRepository = first.presenter.checkUserAuthorizedUseCase.authRepository;
        authRepository.addLibraryItem("school1", "teacher", "secret").subscribeOn(Schedulers.io()).blockingAwait();
        return Robolectric.buildActivity(MainActivity.class, nextStarted(launch())).setup().get();
    }

    private SplashActivity launch() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("the screen did not get there");
    }

    static Intent nextStarted(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }
}
