/*
 * Lets the user choose the app's launcher icon from a list. initViews creates the
 * LauncherIconManager, sets up the RecyclerView and fills IconAdapter with one item per icon, each
 * marked selected when its alias is enabled. onItemClick rebuilds the list with the tapped icon
 * selected, then hands the manager one alias/flag pair per item. Items carry their position in
 * getIcons() as ident, and that position is used to map them back to aliases. ApplicationIcon
 * holds each icon's id, name string resource and alias.
 */
package com.tornetra.client.feature.iconConfiguration.view;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornetra.client.base.BaseToolbarActivity;

import app.binding.IconConfigurationBinding;

import iconadapter.IconAdapter;

import app.ui.items2.RatingItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.jvm.internal.Intrinsics;

import app.launcher.icons.LauncherIconManager;

import app.navigation.Navigator;

import ru.smolensk.teacher.R;

public final class IconConfigurationActivity extends BaseToolbarActivity implements IconAdapter.IconClickListener {
    @Inject
    public Navigator navigator;

    /**
     * Assigned in initViews; onItemClick needs initViews to have run first and throws otherwise.
     */
    public LauncherIconManager launcherIconsUtils;

    /**
     * Built with this activity as its click listener, so item taps arrive at onItemClick.
     */
    public final IconAdapter aboutUserAdapter = new IconAdapter(this);
    public final Lazy binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new BindingFactory(this));

    @Override
    public void onItemClick(RatingItem data, Object action) {
        Intrinsics.checkNotNullParameter(data, "data");
        LauncherIconManager utils = launcherIconsUtils;
        if (utils == null) {
            Intrinsics.throwUninitializedPropertyAccessException("launcherIconsUtils");
        }
        // withIndex pairs each icon with its position, which becomes the item's ident.
        Iterable indexedIcons = CollectionsKt.withIndex(utils.getIcons());
        // collectionSizeOrDefault uses the size only for a Collection and 10 otherwise; it is just
        // a capacity hint.
        Collection icons = new ArrayList(CollectionsKt.collectionSizeOrDefault(indexedIcons, 10));
        for (IndexedValue indexedValue : (Iterable<IndexedValue>) indexedIcons) {
            int index = indexedValue.getIndex();
            String string = getString(((ApplicationIcon) indexedValue.getValue()).getName());
            Intrinsics.checkNotNullExpressionValue(string, "getString(it.value.name)");
            int iconId = ((ApplicationIcon) indexedValue.getValue()).getIconId();
            RatingItem.ApplicationIcon app = data instanceof RatingItem.ApplicationIcon ? (RatingItem.ApplicationIcon) data : null;
            boolean isSelected = false;
            // Only the tapped ident is marked; with three icons and a tap on ident 1 the flags are
            // false, true, false.
            if (app != null && index == app.getIdent()) {
                isSelected = true;
            }

            icons.add(new RatingItem.ApplicationIcon(index, string, iconId, isSelected));
        }
        // The adapter is refreshed first, and its new items are read back to build the component
        // states.
        aboutUserAdapter.setItems(CollectionsKt.toList(icons));
        RatingItem.ApplicationIcon app = data instanceof RatingItem.ApplicationIcon ? (RatingItem.ApplicationIcon) data : null;
        // Falls back to 0 when the tapped item is not an ApplicationIcon.
        int selectedIconId = app != null ? app.getIdent() : 0;
        Object iAdapterItems = aboutUserAdapter.getItems();
        Intrinsics.checkNotNullExpressionValue(iAdapterItems, "aboutUserAdapter.items");

        Iterable iterable = (Iterable) iAdapterItems;
        ArrayList result = new ArrayList();
        Iterator iterator = iterable.iterator();
        Pair pair;
        while (iterator.hasNext()) {
            Object item = iterator.next();

            RatingItem.ApplicationIcon appItem = item instanceof RatingItem.ApplicationIcon ? (RatingItem.ApplicationIcon) item : null;
            // The ident indexes getIcons() directly, so it must still match the positions assigned
            // above; in the example the pairs are (alias0, false), (alias1, true), (alias2,
            // false).
            pair = appItem == null ? null : new Pair(((ApplicationIcon) utils.getIcons().get(appItem.getIdent())).getAlias(), appItem.getIdent() == selectedIconId);
            if (pair != null) {
                result.add(pair);
            }
        }

        // All alias/flag pairs go to the manager in a single call.
        utils.applyComponentStates(result);
    }

    @Override
    public void initViews() {
        launcherIconsUtils = new LauncherIconManager(this);
        Toolbar toolbar = getBinding().toolbarLayout.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbarLayout.toolbar");
        setupToolbar(toolbar);

        String string = getString(R.string.app_icon_configuration);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.app_icon_configuration)");
        setToolbarTitle(string);

        getBinding().iconsConfigList.setLayoutManager(new LinearLayoutManager(this));
        getBinding().iconsConfigList.setAdapter(aboutUserAdapter);
        // With no item animator, replacing the whole list on each tap redraws without animations.
        getBinding().iconsConfigList.setItemAnimator(null);
        Iterable indexedIcons = CollectionsKt.withIndex(launcherIconsUtils.getIcons());
        Collection icons = new ArrayList(CollectionsKt.collectionSizeOrDefault(indexedIcons, 10));
        for (IndexedValue indexedValue : (Iterable<IndexedValue>) indexedIcons) {
            int index = indexedValue.getIndex();
            String title = getString(((ApplicationIcon) indexedValue.getValue()).getName());
            Intrinsics.checkNotNullExpressionValue(title, "getString(it.value.name)");
            int iconId = ((ApplicationIcon) indexedValue.getValue()).getIconId();
            LauncherIconManager iconManager = launcherIconsUtils;
            if (iconManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("launcherIconsUtils");
                iconManager = null;
            }

            // The initial marks come from each alias's enabled state, so several items or none
            // appear selected when several or none are enabled.
            boolean isSelected = iconManager.isComponentEnabled(((ApplicationIcon) indexedValue.getValue()).getAlias());
            icons.add(new RatingItem.ApplicationIcon(index, title, iconId, isSelected));
        }
        aboutUserAdapter.setItems(CollectionsKt.toList(icons));
    }

    @Override
    public Navigator getNavigator() {
        Navigator navigator = this.navigator;
        if (navigator != null) {
            return navigator;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navigator");
        return null;
    }

    @Override
    public IconConfigurationBinding getBinding() {
        return (IconConfigurationBinding) binding.getValue();
    }

    /**
     * Immutable value type: equals and hashCode cover all three fields, so icons with the same id,
     * name and alias are equal.
     */
    public static final class ApplicationIcon {
        public final int iconID;
        public final int name;
        public final String alias;
        public int getName() {
            return this.name;
        }
        public int getIconId() {
            return this.iconID;
        }
        public String getAlias() {
            return this.alias;
        }

        public ApplicationIcon(int iconID, int name, String alias) {
            Intrinsics.checkNotNullParameter(alias, "alias");
            this.iconID = iconID;
            this.name = name;
            this.alias = alias;
        }

        @Override
        public boolean equals(Object other) {
            // An identical reference skips the field checks and returns true.
            if (this != other) {
                if (!(other instanceof IconConfigurationActivity.ApplicationIcon)) {
                    return false;
                }

                IconConfigurationActivity.ApplicationIcon icon = (IconConfigurationActivity.ApplicationIcon) other;
                if (iconID != icon.iconID) {
                    return false;
                }

                if (name != icon.name) {
                    return false;
                }

                if (!Intrinsics.areEqual(alias, icon.alias)) {
                    return false;
                }
            }

            return true;
        }

        @Override
        public int hashCode() {
            // Combines the fields with factor 31; iconID 2 and name 3 give (2*31+3)*31 = 2015,
            // plus the alias hash.
            return (iconID * 31 + name) * 31 + alias.hashCode();
        }

        @Override
        public String toString() {
            return "ApplicationIcon(iconID=" + iconID + ", name=" + name + ", alias=" + alias + ')';
        }
    }
}
