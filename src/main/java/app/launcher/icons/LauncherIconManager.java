/*
 * Switches the app's launcher icon by enabling one launcher component and disabling the rest, and
 * reports which one is active. The icons list maps each choice to a component class name.
 * applyComponentStates takes (class name, enabled) pairs and writes them either in one batch or
 * one by one. findEnabledIcon and createLaunchIntent read the states back through
 * isComponentEnabled.
 */
package app.launcher.icons;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import com.tornetra.client.feature.iconConfiguration.view.IconConfigurationActivity;
import com.tornetra.client.feature.splash.view.SplashActivity;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.smolensk.teacher.R;

import kotlin.jvm.internal.Intrinsics;

public final class LauncherIconManager {
    public final Context context;
    // PackageManager.COMPONENT_ENABLED_STATE_ENABLED
    public final int enabledState = 1;
    /**
     * Fixed order of default, dark, classic, each pairing a mipmap, a label string and the
     * component it toggles; findEnabledIcon searches in this order.
     */
    public final List icons;

    public LauncherIconManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.icons = CollectionsKt.listOf((Object[]) new IconConfigurationActivity.ApplicationIcon[]{new IconConfigurationActivity.ApplicationIcon(R.mipmap.ic_launcher_2, R.string.icon_default, "com.tornetra.client.feature.splash.view.SplashActivity"), new IconConfigurationActivity.ApplicationIcon(R.mipmap.ic_launcher_1, R.string.icon_dark, "com.tornetra.client.feature.splash.view.SplashActivityAlias1"), new IconConfigurationActivity.ApplicationIcon(R.mipmap.ic_launcher, R.string.icon_classic, "com.tornetra.client.feature.splash.view.SplashActivityAlias2")});
    }

    public final List getIcons() {
        return this.icons;
    }

    public final boolean isComponentEnabled(String component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // Only an explicitly enabled state counts; a component still in its manifest default state
        // (0) reads as not enabled.
        return this.context.getPackageManager().getComponentEnabledSetting(new ComponentName(this.context, component)) == this.enabledState;
    }

    public final void applyComponentStates(List items) {
        Intrinsics.checkNotNullParameter(items, "items");
        // API 33 added the batch setComponentEnabledSettings call, which applies every pair in one
        // request; older releases fall back to one call per component.
        if (Build.VERSION.SDK_INT >= 33) {
            PackageManager packageManager = this.context.getPackageManager();
            ArrayList<PackageManager.ComponentEnabledSetting> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
            for (Pair pair : (List<Pair>) items) {
                // State 1 enables and 2 disables; flag 1 is DONT_KILL_APP, so the running app is
                // not killed when the change lands.
                arrayList.add(new PackageManager.ComponentEnabledSetting(new ComponentName(this.context, (String) pair.getFirst()), ((Boolean) pair.getSecond()).booleanValue() ? 1 : 2, 1));
            }
            packageManager.setComponentEnabledSettings(arrayList);
        } else {
            // IconOrderComparator puts pairs marked true ahead of false ones, so the new component
            // is enabled before the others are disabled. Example: [(A,false),(B,true)] is applied
            // as B on, then A off.
            for (Pair pair : (List<Pair>) CollectionsKt.sortedWith(items, new IconOrderComparator())) {
                setComponentEnabled((String) pair.getFirst(), (Boolean) pair.getSecond());
            }
        }
    }

    public final void setComponentEnabled(String component, boolean enabled) {
        this.context.getPackageManager().setComponentEnabledSetting(new ComponentName(this.context, component), enabled ? 1 : 2, 1);
    }

    /**
     * Returns the first icon in list order whose component is explicitly enabled, or null when
     * none is, as when no state was ever written.
     */
    public final IconConfigurationActivity.ApplicationIcon findEnabledIcon() {
        Iterator it = this.icons.iterator();
        while (true) {
            if (!it.hasNext()) {
                return null;
            }
            Object next = it.next();
            IconConfigurationActivity.ApplicationIcon icon = (IconConfigurationActivity.ApplicationIcon) next;
            if (isComponentEnabled(icon.getAlias())) {
                return icon;
            }
        }
    }

    public final Intent createLaunchIntent() {
        Intent intent;
        IconConfigurationActivity.ApplicationIcon computedIcon = new LauncherIconManager(this.context).findEnabledIcon();
        if (computedIcon != null) {
            intent = new Intent();
            intent.setComponent(new ComponentName(this.context.getPackageName(), computedIcon.getAlias()));
        } else {
            // With no explicitly enabled component, the intent targets the splash activity class
            // directly.
            intent = new Intent(this.context, (Class<?>) SplashActivity.class);
        }
        return intent;
    }
}
