/*
 * Dagger factory for ThemeSwitcher with no dependencies; each get calls AppModule.provideStorage
 * and checks that the result is not null.
 */
package app.di2;

import app.theme.ThemeSwitcher;

public final class ProvideThemeSwitcherFactory implements dagger.internal.Factory<ThemeSwitcher> {
    public final AppModule module;

    public ProvideThemeSwitcherFactory(AppModule module) {
        this.module = module;
    }

    public static ProvideThemeSwitcherFactory create(AppModule module) {
        return new ProvideThemeSwitcherFactory(module);
    }

    public static ThemeSwitcher provideThemeSwitcher(AppModule instance) {
        // The module method is named provideStorage, yet its result is bound here as the
        // ThemeSwitcher.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideStorage());
    }

    @Override
    public ThemeSwitcher get() {
        return provideThemeSwitcher(module);
    }
}
