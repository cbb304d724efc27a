package com.tornetra.client.feature.downloadFile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import app.api.LibraryService;
import app.navigation.OpenLinkAction;

import com.tornetra.client.app.TorneTraApp;
import com.tornetra.client.feature.downloadFile.view.DownloadFileDialog;
import com.tornetra.client.feature.main.view.MainActivity;
import com.tornetra.client.feature.splash.view.SplashActivity;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import schoolapi.SchoolApiServer;

/**
 * A link to a file that the main screen is asked to open: the download question dialog; OK stores
 * the file through FileDownloadWorker (WorkManager on direct executors over a test database).
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadFileDialogTest {
    private SchoolApiServer server;
    private TorneTraApp app;

    @Before
    public void startServer() throws Exception {
        server = new SchoolApiServer(0, SchoolApiServer.DEFAULT_DATA).start();
        System.setProperty("school.api.url", server.baseUrl());
        app = (TorneTraApp) RuntimeEnvironment.getApplication();
        Executor direct = Runnable::run;
        Configuration configuration = new Configuration.Builder().setExecutor(direct).setTaskExecutor(direct).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, configuration, new WorkManagerTaskExecutor(direct), true));
        // FileProvider keeps the roots it read in a static map: an earlier test's are in another temporary folder.
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
    }

    @After
    public void stopServer() {
        WorkManagerImpl.setDelegate(null);
        server.stop();
        System.clearProperty("school.api.url");
    }

    @Test
    public void okDownloadsTheLinkedFileCancelDownloadsNothing() throws Exception {
        MainActivity main = signInAndOpenTheMainScreen();
        File stored = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "holidays.txt");

        answer(main, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(stored.exists());

        answer(main, DialogInterface.BUTTON_POSITIVE);
        waitUntil(stored::exists);
        assertArrayEquals("Autumn holidays: 28 October - 5 November.".getBytes(StandardCharsets.UTF_8),
                Files.readAllBytes(stored.toPath()));
    }

    /** Asks the main screen to open the link of the stub server's stored file, and answers the dialog. */
    private void answer(MainActivity main, int button) throws Exception {
        main.presenter.getRouter().navigateTo(new OpenLinkAction(server.baseUrl().replace("apiv3/", "files/stored1/holidays.txt")));
        DownloadFileDialog[] dialog = new DownloadFileDialog[1];
        waitUntil(() -> (dialog[0] = (DownloadFileDialog) main.getSupportFragmentManager().findFragmentByTag("DownloadFileDialog")) != null
                && dialog[0].getDialog() != null);
        ((AlertDialog) dialog[0].getDialog()).getButton(button).performClick();
        waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag("DownloadFileDialog") == null);
    }

    private MainActivity signInAndOpenTheMainScreen() throws Exception {
        SplashActivity first = launch();
        nextStarted(first);
        LibraryService authRepository = first.presenter.checkUserAuthorizedUseCase.authRepository;
        authRepository.addLibraryItem("school1", "teacher", "secret").subscribeOn(Schedulers.io()).blockingAwait();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, nextStarted(launch())).setup().get();
        waitUntil(() -> "Petrova Anna Sergeevna".equals(main.getBinding().drawerViewLayout.userName.getText().toString()));
        return main;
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
