/*
 * Signs in, takes the first file attached to announcement n1 from the stub server, opens
 * FileBottomSheetDialog for it in a plain AppCompatActivity and presses download. The sheet's
 * result comes back through a fragment result listener on the host. The test then finds the stored
 * file's content URI and reads the saved bytes from the app's downloads folder. Setup runs before
 * each test so that WorkManager, the network and the battery look ready on the device.
 */
package com.tornetra.client.common.bottomsheet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import app.di.AppComponent;

import io.reactivex.schedulers.Schedulers;

import com.tornetra.client.app.TorneTraApp;
import com.tornetra.client.common.workers.FileDownloadWorker;
import com.tornetra.client.feature.main.StubSchoolServer;
import com.tornetra.client.model.FileViewModel;
import com.tornetra.data.model.FileModel;

import java.io.File;
import java.nio.file.Files;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.concurrent.Executor;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * Downloading an announcement's file through the file sheet: the sheet enqueues FileDownloadWorker
 * on WorkManager (run here on direct executors over a test database), which stores the file's
 * bytes from the stub server on the device and hands back their URI.
 */
@RunWith(RobolectricTestRunner.class)
public class FileBottomSheetDialogTest {
    @Rule
    public final StubSchoolServer school = new StubSchoolServer();
    private final TorneTraApp app = (TorneTraApp) RuntimeEnvironment.getApplication();

    @Before
    public void setUpTheDevice() {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities validated = ShadowNetworkCapabilities.newInstance();
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // Marks the active network as validated, so anything that checks connectivity through
        // ConnectivityManager sees a working network.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), validated);
        // Runs every task at once on the posting thread, so a worker enqueued by a click finishes
        // before the test's next line.
        Executor direct = Runnable::run;
        Configuration configuration = new Configuration.Builder().setExecutor(direct).setTaskExecutor(direct).build();
        // Replaces the process-wide WorkManager instance, so WorkManager.getInstance in app code
        // returns this one.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, configuration, new WorkManagerTaskExecutor(direct), true));
        // FileProvider keeps the roots it read in a static map: an earlier test's are in another temporary folder.
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
        // A full charge, level 100 of scale 100, in the sticky battery intent that WorkManager's
        // battery trackers read when they start.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 100)
                .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_FULL));
    }

    @After
    public void stopWorkManager() {
        // Clears the replaced instance so the next test builds its own over fresh executors and
        // storage.
        WorkManagerImpl.setDelegate(null);
    }

    @Test
    public void downloadingAnAnnouncementsFileStoresItsBytesOnTheDevice() throws Exception {
        AppComponent graph = AppComponent.factory().create(app);
        graph.authRepositoryProvider.get().authorize("school1", "teacher", "secret").subscribeOn(Schedulers.io()).blockingAwait();
        // Reads announcement n1 through the signed-in API and keeps its first attached file as the
        // download target.
        FileModel attached = graph.apiServiceProvider.get().getBoardNoticeInfo("n1").blockingGet()
                .getResponse().getResult().getAnnouncementModel().getFiles().get(0);
        FileViewModel file = new FileViewModel(attached.getFilename(), attached.getLink(), "text/plain", false);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FileBottomSheetDialog.DialogResult[] result = new FileBottomSheetDialog.DialogResult[1];
        // The dialog posts its result under this key, and parseResult turns the bundle into a
        // DialogResult, with test passed as its first argument.
        host.getSupportFragmentManager().setFragmentResultListener("com.tornetra.client.common.bottomsheet.dialogResultKey", host,
                (key, bundle) -> result[0] = FileBottomSheetDialog.factory.parseResult("test", key, bundle));

        FileBottomSheetDialog sheet = FileBottomSheetDialog.factory.create(host, file, FileBottomSheetDialog.defaultActions);
        sheet.show(host.getSupportFragmentManager(), "FileBottomSheetDialog");
        // Idling runs the pending fragment transaction, so the sheet's views exist before the
        // click.
        shadowOf(Looper.getMainLooper()).idle();
        sheet.downloadButton.performClick();
        // Runs what the download left on the main looper, so the result listener has been called
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(FileBottomSheetDialog.Action.DOWNLOAD, result[0].getAction());
        assertTrue(result[0].isSuccess());
        // The worker's own lookup finds the stored file from the FileViewModel, and the same URI
        // string must be the url in the dialog's result.
        Uri stored = FileDownloadWorker.companion.findDownloadedFileUri(file, app);
        assertEquals("ru.smolensk.teacher.fileprovider", stored.getAuthority());
        assertEquals(stored.toString(), result[0].getFileInfo().getUrl());
        // The saved file is holidays.txt in the app's external downloads folder, and its bytes
        // must match the stub server's text exactly, in UTF-8.
        assertArrayEquals("Autumn holidays: 28 October - 5 November.".getBytes(StandardCharsets.UTF_8),
                Files.readAllBytes(new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "holidays.txt").toPath()));
    }
}
