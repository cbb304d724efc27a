/*
 * Runs the remote-config fetch against the default FirebaseRemoteConfig instance under Robolectric
 * and checks what it leaves in a ConfigProvider backed by a fresh PrefManager: the completable
 * finishes, getAuthConfig is true and no dev key is set.
 */
package app.common;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.config.ConfigProvider;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import prefs.PrefManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RemoteConfigFetcherTest {

    @Test
    public void theShippedSettingsKeepDemoModeOnAndSetNoDevKey() {
        ConfigProvider configProvider = new ConfigProvider(new PrefManager(RuntimeEnvironment.getApplication()));

        TestObserver<Void> fetch = RemoteConfigFetcher.INSTANCE
                .createFetchCompletable(configProvider, FirebaseRemoteConfig.getInstance()).test();
        // Runs whatever the fetch queued on the main looper, which Robolectric does not run by
        // itself; without this the completable could still be pending at the check.
        shadowOf(Looper.getMainLooper()).idle();

        fetch.assertComplete();
        assertTrue(configProvider.getAuthConfig());
        assertNull(configProvider.getDevKey());
    }
}
