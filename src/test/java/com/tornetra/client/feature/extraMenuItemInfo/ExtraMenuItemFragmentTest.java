package com.tornetra.client.feature.extraMenuItemInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import app.api.LibraryService;
import app.binding.LayoutExtraMenuItemBinding;

import com.tornetra.client.app.TorneTraApp;
import com.tornetra.client.feature.extraMenuItemInfo.view.ExtraMenuItemFragment;
import com.tornetra.client.feature.main.view.MainActivity;
import com.tornetra.client.feature.splash.view.SplashActivity;

import io.reactivex.schedulers.Schedulers;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ru.smolensk.teacher.R;
import schoolapi.SchoolApiServer;

/** The server's extra menu items: their drawer rows and their page in the main screen. */
@RunWith(RobolectricTestRunner.class)
public class ExtraMenuItemFragmentTest {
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
    public void theDrawerListsBothItemsAndARowOpensItsPageWithTheStudentPicker() throws Exception {
        MainActivity main = signInAndOpenTheMainScreen().get();
        waitUntil(() -> main.pendingItems.size() == 2);
        LayoutExtraMenuItemBinding library = (LayoutExtraMenuItemBinding) main.pendingItems.get(0);
        assertEquals("Library", library.textMenuItem.getText().toString());
        assertEquals("Ratings", ((LayoutExtraMenuItemBinding) main.pendingItems.get(1)).textMenuItem.getText().toString());

        library.getRoot().performClick();

        ExtraMenuItemFragment page = waitForPage(main, "https://library.school1.example/?user=t100");
        assertEquals(2, page.getBinding().spStudents.getAdapter().getCount());
        assertTrue(library.getRoot().isActivated());
    }

    @Test
    public void aNameSectionPushOpensItsItemForTheChosenStudent() throws Exception {
        ActivityController<MainActivity> controller = signInAndOpenTheMainScreen();
        waitUntil(() -> controller.get().pendingItems.size() == 2);

        controller.newIntent(new Intent(app, MainActivity.class).putExtra("POST_SELECTED_ITEM_TITLE", "ratings"));

        ExtraMenuItemFragment page = waitForPage(controller.get(), "https://ratings.school1.example/?student=1001");
        page.getBinding().spStudents.setSelection(1);
        waitUntil(() -> "https://ratings.school1.example/?student=1002".equals(shadowOf(page.webView).getLastLoadedUrl()));
    }

    private ExtraMenuItemFragment waitForPage(MainActivity main, String url) throws InterruptedException {
        ExtraMenuItemFragment[] page = new ExtraMenuItemFragment[1];
        waitUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.mainFragmentsContainer) instanceof ExtraMenuItemFragment
                && (page[0] = (ExtraMenuItemFragment) main.getSupportFragmentManager().findFragmentById(R.id.mainFragmentsContainer)).webView != null
                && url.equals(shadowOf(page[0].webView).getLastLoadedUrl()));
        return page[0];
    }

    private ActivityController<MainActivity> signInAndOpenTheMainScreen() throws Exception {
        SplashActivity first = launch();
        nextStarted(first);
        LibraryService authRepository = first.presenter.checkUserAuthorizedUseCase.authRepository;
        authRepository.addLibraryItem("school1", "teacher", "secret").subscribeOn(Schedulers.io()).blockingAwait();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, nextStarted(launch())).setup();
        waitUntil(() -> "Petrova Anna Sergeevna".equals(controller.get().getBinding().drawerViewLayout.userName.getText().toString()));
        return controller;
    }

    private SplashActivity launch() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("the screen did not get there");
    }

    private static Intent nextStarted(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }
}
