package com.tornetra.client.feature.aboutUser;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.api.LibraryService;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tornetra.client.app.TorneTraApp;
import com.tornetra.client.feature.aboutUser.view.AboutUserActivity;
import com.tornetra.client.feature.main.view.MainActivity;
import com.tornetra.client.feature.splash.view.SplashActivity;

import io.reactivex.schedulers.Schedulers;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import schoolapi.SchoolApiServer;

/** The about-user screen, opened from the drawer's header of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class AboutUserActivityTest {
    private SchoolApiServer server;
    private TorneTraApp app;

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("school.api.url");
    }

    @Test
    public void theDrawersHeaderOpensTheChosenStudentsDataFromTheServer() throws Exception {
        AboutUserActivity screen = openFromTheDrawer(SchoolApiServer.DEFAULT_DATA);

        waitUntil(() -> "Ivan".equals(screen.getBinding().titleBaseInfoName.getText().toString()));
        assertEquals(1, screen.getBinding().aboutUserList.getAdapter().getItemCount());
        assertEquals("1001", screen.presenter.localStateRepository.getLanguage());

        // The second student is chosen in the picker, and kept as the app's choice.
        screen.getBinding().spinnerContainer.spStudents.setSelection(1);
        waitUntil(() -> "Olga".equals(screen.getBinding().titleBaseInfoName.getText().toString()));
        assertEquals("1002", screen.presenter.localStateRepository.getLanguage());
    }

    @Test
    public void aStudentWithoutDataShowsTheErrorAndAnEmptyPage() throws Exception {
        JsonObject data = new JsonParser().parse(new String(Files.readAllBytes(SchoolApiServer.DEFAULT_DATA), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement student : data.getAsJsonArray("students")) {
            student.getAsJsonObject().remove("info");
        }
        Path withoutData = Files.createTempFile("school", ".json");
        Files.write(withoutData, data.toString().getBytes(StandardCharsets.UTF_8));

        AboutUserActivity screen = openFromTheDrawer(withoutData);

        waitUntil(() -> {
            TextView message = screen.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
            return message != null && message.getText().length() > 0;
        });
        assertEquals("", screen.getBinding().titleBaseInfoName.getText().toString());
        assertEquals(0, screen.getBinding().aboutUserList.getAdapter().getItemCount());
    }

    private AboutUserActivity openFromTheDrawer(Path data) throws Exception {
        server = new SchoolApiServer(0, data).start();
        System.setProperty("school.api.url", server.baseUrl());
        app = (TorneTraApp) RuntimeEnvironment.getApplication();
        SplashActivity first = launch();
        nextStarted(first);
        LibraryService authRepository = first.presenter.checkUserAuthorizedUseCase.authRepository;
        authRepository.addLibraryItem("school1", "teacher", "secret").subscribeOn(Schedulers.io()).blockingAwait();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, nextStarted(launch())).setup().get();
        waitUntil(() -> "Petrova Anna Sergeevna".equals(main.getBinding().drawerViewLayout.userName.getText().toString()));

        main.getBinding().drawerViewLayout.drawerTopBlock.performClick();

        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null && next[0].getComponent() != null
                && AboutUserActivity.class.getName().equals(next[0].getComponent().getClassName()));
        return Robolectric.buildActivity(AboutUserActivity.class, next[0]).setup().get();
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
