package app.theme;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.appcompat.app.AppCompatDelegate;

import app.theme.ThemeSwitcher.ThemeMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import prefs.PrefManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ThemeSwitcherTest {
    private static final String KEY = "com.tornetra.client.utils.theme.CURRENT_THEME_KEY";

    @Test
    public void theSavedThemeIsAppliedAfterARestart() {
        Application app = RuntimeEnvironment.getApplication();
        new PrefManager(app).putString(KEY, ThemeMode.Night.name());

        // As TorneTraApp.onCreate does on the next start, with a new PrefManager.
        ThemeMode saved = ThemeMode.valueOf(new PrefManager(app).getString(KEY));
        new ThemeSwitcher().applyTheme(saved);

        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }
}
