/*
 * Each ThemeMode carries the AppCompatDelegate night-mode constant it stands for, and applyTheme
 * passes that constant to setDefaultNightMode for the whole app. Callers keep the mode's name, so
 * renaming a constant changes what they save.
 */
package app.theme;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * Applies the day/night theme app-wide through AppCompatDelegate; the chosen mode's name is kept
 * by the callers in PrefManager.
 */
public final class ThemeSwitcher {

    public final void applyTheme(ThemeMode mode) {
        AppCompatDelegate.setDefaultNightMode(mode.nightMode);
    }

    public enum ThemeMode {
        System(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM),
        Day(AppCompatDelegate.MODE_NIGHT_NO),
        Night(AppCompatDelegate.MODE_NIGHT_YES);

        public final int nightMode;

        ThemeMode(int nightMode) {
            this.nightMode = nightMode;
        }
    }
}
