/*
 * Tests the download question the main screen shows when asked to open a link to a file. Before
 * each test, WorkManager is replaced by an instance whose executors run each task on the calling
 * thread. After each test the replacement is removed and FileProvider's static cache of roots is
 * emptied. The test answers the dialog with Cancel, then with OK. After Cancel no file exists;
 * after OK the file's bytes match the stub server's stored text.
 */
package com.tornetra.client.feature.downloadFile;

import static com.tornetra.client.feature.main.SignedInMainScreen.signInAndOpenTheMainScreen;
import static com.tornetra.client.feature.main.SignedInMainScreen.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import android.content.DialogInterface;
import android.os.Environment;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import app.navigation.OpenLinkAction;

import com.tornetra.client.app.TorneTraApp;
import com.tornetra.client.feature.downloadFile.view.DownloadFileDialog;
import com.tornetra.client.feature.main.StubSchoolServer;
import com.tornetra.client.feature.main.view.MainActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.Executor;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A link to a file that the main screen is asked to open: the download question dialog; OK stores
 * the file through FileDownloadWorker (WorkManager on direct executors over a test database).
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadFileDialogTest {
    @Rule
    public final StubSchoolServer school = new StubSchoolServer();
    private final TorneTraApp app = (TorneTraApp) RuntimeEnvironment.getApplication();

    @Before
    public void startWorkManager() {
        // An executor that runs each task at once on the calling thread.
        Executor direct = Runnable::run;
        Configuration configuration = new Configuration.Builder().setExecutor(direct).setTaskExecutor(direct).build();
        // setDelegate makes this instance the one WorkManager hands out to the app's code.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, configuration, new WorkManagerTaskExecutor(direct), true));
    }

    @After
    public void stopWorkManager() throws Exception {
        // Removes the replacement so the next test installs its own.
        WorkManagerImpl.setDelegate(null);
        // FileProvider keeps the roots of this test's application in a static cache: the next test's differ.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // The cache field is private and static, so reflection has to open it before reading it
        // with a null instance.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @Test
    public void okDownloadsTheLinkedFileCancelDownloadsNothing() throws Exception {
        MainActivity main = signInAndOpenTheMainScreen(app);
        // The downloaded file is expected under the app's external downloads folder, named as the
        // link's last segment.
        File stored = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "autumn.txt");

        answer(main, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(stored.exists());

        // OK starts the download through the worker; the test then waits for the file and compares
        // its bytes.
        answer(main, DialogInterface.BUTTON_POSITIVE);
        waitUntil(stored::exists);
        assertArrayEquals("Autumn holidays: 28 October - 5 November.".getBytes(StandardCharsets.UTF_8),
                Files.readAllBytes(stored.toPath()));
    }

    /** Asks the main screen to open the link of the stub server's stored file, and answers the dialog. */
    private void answer(MainActivity main, int button) throws Exception {
        // The link swaps the API path of the server's base URL for the files path, so it points at
        // the same stub server.
        main.presenter.getRouter().navigateTo(new OpenLinkAction(school.server.baseUrl().replace("apiv3/", "files/stored1/autumn.txt")));
        DownloadFileDialog[] dialog = new DownloadFileDialog[1];
        // The dialog fragment is found by its tag; its getDialog is non-null only once the dialog
        // exists, which the button lookup needs.
        waitUntil(() -> (dialog[0] = (DownloadFileDialog) main.getSupportFragmentManager().findFragmentByTag("DownloadFileDialog")) != null
                && dialog[0].getDialog() != null);
        ((AlertDialog) dialog[0].getDialog()).getButton(button).performClick();
        // Waiting until the fragment is removed lets the next call find a new dialog, not this
        // one.
        waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag("DownloadFileDialog") == null);
    }
}
