/*
 * Main screen with a drawer, rows on the main layout that pick sections, and a toolbar menu for
 * theme and config. Clicks become RxJava streams that map to DrawerBadgeGroup sections and go to
 * the presenter's selectSection. The presenter answers through MainView methods such as
 * updateSelection, showNotificationCount and showExtraItems. The binding, the drawer and the about
 * dialog are lazies made on first use, and each subscription is added to the base class's
 * disposables. onCreate picks the start section from intent flags, initViews builds the fixed
 * rows, and showExtraItems rebuilds the profile's extra rows, which a push's section id can open
 * on arrival or through onNewIntent.
 */
package com.tornetra.client.feature.main.view;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleObserver;

import app.profile.AboutAppDialog;
import com.tornetra.client.base.BaseToolbarActivity;
import com.tornetra.client.feature.main.presenter.MainPresenter;
import com.tornetra.client.utils.PermissionsDelegate;
import com.tornetra.client.utils.dialogs.DialogLifecycleObserver;
import app.binding.LayoutExtraMenuItemBinding;
import com.tornetra.client.feature.aboutUser.view.AboutUserActivity;
import app.journal.model.ExtraSectionItem;
import com.tornetra.client.feature.extraMenuItemInfo.view.ExtraMenuItemFragment;
import app.binding.MainActivityBinding;
import com.tornetra.client.utils.dialogs.DialogContract.DialogModel;
import app.drawer.badge.DrawerBadgeGroup;
import androidx.core.content.ContextCompat;
import javax.inject.Provider;
import app.common.RxViewExtensions;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.TuplesKt;
import app.counting.CountProvider;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import androidx.core.graphics.drawable.DrawableCompat;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import app.main.view.MainView;
import app.navigation.Navigator;
import app.navigation.Action;
import app.navigation.OpenDiaryAction;
import app.navigation.OpenMarksAction;
import app.navigation.OpenFinalGradesAction;
import app.journal.model.NotificationType;
import kotlin.jvm.functions.Function0;
import ru.smolensk.teacher.R;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.snackbar.MessageType;
import app.snackbar.SnackbarDelegate;
import app.theme.ThemeSwitcher.ThemeMode;
import app.ui.ViewUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import moxy.presenter.InjectPresenter;

public final class MainActivity extends BaseToolbarActivity implements MainView, LifecycleObserver {

    public static final Companion Companion = new Companion(null);

    /**
     * Set from outside this class, like providerPresenter and snackbarDelegate. Their getters
     * throw UninitializedPropertyAccessException while the field is still null.
     */
    public Navigator navigator;
    public Provider providerPresenter;

    /**
     * Assigned by MainActivity$$PresentersBinder with the instance that createPresenter returns.
     * Until then, getPresenter throws.
     */
    @InjectPresenter
    public MainPresenter presenter;

    public SnackbarDelegate snackbarDelegate;

    /**
     * Looks up R.id.drawerLayout on first access and keeps that result, null included. It must
     * therefore not be read before the layout is in place.
     */
    public final Lazy drawerLayoutLazy;
    /**
     * Section id that a push asked to open, read from the POST_SELECTED_ITEM_TITLE extra.
     * selectExtraItem compares it with each extra row's nameSectionId and clears it on the first
     * match.
     */
    public String postSelectedItemTitle;
    public final PermissionsDelegate permissionsDelegate;

    /**
     * Maps an extra item's icon key to its drawable. A key not listed here leaves that row with
     * the layout's default image.
     */
    public final Map extraIcons;

    public final Lazy bindingLazy;
    public final Lazy aboutDialogLazy;
    /**
     * Bindings of the extra rows now in the drawer. They are kept so the next showExtraItems call
     * can remove them and onNewIntent can match a push against them.
     */
    public final List pendingItems;
    /**
     * Registered as a lifecycle observer in onCreate. showDialog hands every dialog to it.
     */
    public final DialogLifecycleObserver dialogLifecycleObserver;

    /**
     * Each mapper turns a click into the singleton section of the row that was tapped. For
     * statement, announcements and messages, the drawer row and the main-layout row give the same
     * instance, so the presenter sees one section whichever row is used.
     */
    public static final DrawerBadgeGroup.StatementBadgeGroup mapDrawerStatementClick(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return DrawerBadgeGroup.StatementBadgeGroup.INSTANCE;
    }

    public static final DrawerBadgeGroup.AnnouncementsBadgeGroup mapDrawerAnnouncementsClick(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return DrawerBadgeGroup.AnnouncementsBadgeGroup.INSTANCE;
    }

    public static final DrawerBadgeGroup.MessagesBadgeGroup mapDrawerMessagesClick(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return DrawerBadgeGroup.MessagesBadgeGroup.INSTANCE;
    }

    public static final DrawerBadgeGroup.ScheduleBadgeGroup mapDrawerScheduleClick(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return DrawerBadgeGroup.ScheduleBadgeGroup.INSTANCE;
    }

    public static final DrawerBadgeGroup.StatementBadgeGroup mapStatementClick(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return DrawerBadgeGroup.StatementBadgeGroup.INSTANCE;
    }

    public static final DrawerBadgeGroup.AnnouncementsBadgeGroup mapAnnouncementsClick(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return DrawerBadgeGroup.AnnouncementsBadgeGroup.INSTANCE;
    }

    public static final DrawerBadgeGroup.MessagesBadgeGroup mapMessagesClick(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return DrawerBadgeGroup.MessagesBadgeGroup.INSTANCE;
    }

    /**
     * Merges the seven section rows' clicks into one stream, so a single subscriber routes any of
     * them to the presenter. The drawer toggle and logout get their own subscriptions. Returns the
     * logout subscription, the last one added.
     */
    public final Disposable bindDrawerClicks() {
        MainActivityBinding binding = this.createViewBinding();

        Iterable clicks = CollectionsKt.listOf(
            RxViewExtensions.click(binding.drawerViewLayout.drawerLayoutStatement).map(MainActivity::mapDrawerStatementClick),
            RxViewExtensions.click(binding.drawerViewLayout.drawerLayoutAnnouncements).map(MainActivity::mapDrawerAnnouncementsClick),
            RxViewExtensions.click(binding.drawerViewLayout.drawerLayoutMessages).map(MainActivity::mapDrawerMessagesClick),
            RxViewExtensions.click(binding.drawerViewLayout.drawerLayoutSchedule).map(MainActivity::mapDrawerScheduleClick),
            RxViewExtensions.click(binding.layoutStatement).map(MainActivity::mapStatementClick),
            RxViewExtensions.click(binding.layoutAnnouncements).map(MainActivity::mapAnnouncementsClick),
            RxViewExtensions.click(binding.layoutMessages).map(MainActivity::mapMessagesClick)
        );

        Observable merged = Observable.merge((Iterable) clicks);
        // selectSection gets false as its second argument here, as it does for every section
        // chosen in this class.
        Disposable clicksDisposable = merged.subscribe(section -> MainActivity.navigateToScreen(MainActivity.this, (DrawerBadgeGroup) section));
        Intrinsics.checkNotNullExpressionValue(clicksDisposable, "merge(clicks)\n          \u2026er.navigateToScreen(it) }");
        DisposableKt.addTo(clicksDisposable, this.getDisposables());

        Disposable imageDrawerDisposable = RxViewExtensions.click(binding.imageDrawer).subscribe((unit) -> {
            MainActivity.onImageDrawerClick(MainActivity.this, unit);
        });
        Intrinsics.checkNotNullExpressionValue(imageDrawerDisposable, "imageDrawer.click()\n    \u2026ubscribe { openDrawer() }");
        DisposableKt.addTo(imageDrawerDisposable, this.getDisposables());

        // Logout goes straight to the presenter; the drawer is not closed first.
        Disposable logoutDisposable = RxViewExtensions.click(binding.drawerViewLayout.layoutLogout).subscribe((unit) -> {
            MainActivity.onLogoutClick(MainActivity.this, unit);
        });

        Intrinsics.checkNotNullExpressionValue(logoutDisposable, "drawerViewLayout.layoutL\u2026ogout()\n                }");
        return DisposableKt.addTo(logoutDisposable, this.getDisposables());
    }

    public static final void navigateToScreen(MainActivity this$0, DrawerBadgeGroup it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        MainPresenter presenter = this$0.getPresenter();
        Intrinsics.checkNotNullExpressionValue(it, "it");
        presenter.selectSection(it, false);
    }

    public static final void onImageDrawerClick(MainActivity this$0, Object it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.toggleDrawer();
    }

    public static final void onLogoutClick(MainActivity this$0, Object it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getPresenter().logout();
    }

    /**
     * Works on the drawer at the start edge: closes it when open, otherwise opens it. With no
     * drawer in the layout, both branches find null and nothing happens.
     */
    public final void toggleDrawer() {
        DrawerLayout drawer = this.getDrawerLayout();
        if (drawer != null && drawer.isDrawerOpen(Gravity.START)) {
            this.closeDrawer();
        } else {
            DrawerLayout drawerLayout = this.getDrawerLayout();
            if (drawerLayout != null) {
                drawerLayout.openDrawer(Gravity.START);
            }
        }
    }

    @Override
    public void applyDefaultState() {
        MainView.MainViewHelper.bind((MainView) this);
    }

    public MainActivity() {
        // Looked up lazily because the view tree does not exist yet while the constructor runs.
        final class DrawerLayoutFinder extends Lambda implements Function0 {
            @Override
            public final DrawerLayout invoke() {
                return (DrawerLayout) MainActivity.this.findViewById(R.id.drawerLayout);
            }

            public DrawerLayoutFinder() {
                super(0);
            }
        }

        this.drawerLayoutLazy = LazyKt.lazy(new DrawerLayoutFinder());
        this.extraIcons = MapsKt.mapOf(TuplesKt.to("address_book", R.drawable.ic_address_book_extra_item),
                TuplesKt.to("bars_staggered", R.drawable.ic_bars_staggered_extra_item),
                TuplesKt.to("browser_list", R.drawable.ic_browser_list_extra_item),
                TuplesKt.to("chart_user", R.drawable.ic_chart_user_extra_item),
                TuplesKt.to("check_list", R.drawable.ic_check_list_extra_item),
                TuplesKt.to("code_branch", R.drawable.ic_code_branch_extra_item),
                TuplesKt.to("defragmentation", R.drawable.ic_defragmentation_extra_item),
                TuplesKt.to("diagram_project", R.drawable.ic_diagram_project_extra_item),
                TuplesKt.to("diagram_windows", R.drawable.ic_diagram_windows_extra_item),
                TuplesKt.to("galerry_thumbnails", R.drawable.ic_galerry_thumbnails_extra_item),
                TuplesKt.to("icon_tabs", R.drawable.ic_icon_tabs_extra_item),
                TuplesKt.to("list_staggered", R.drawable.ic_list_staggered_extra_item),
                TuplesKt.to("sheet_list", R.drawable.ic_sheet_list_extra_item),
                TuplesKt.to("windows_any", R.drawable.ic_windows_any_extra_item));
        // NONE mode skips locking, so the binding must only be read from the main thread.
        // MainBindingFactory inflates it on the first read, and createViewBinding and getBinding
        // both return that one instance afterwards.
        this.bindingLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new MainBindingFactory(this));
        // One about dialog per activity, created on first use. showAboutDialog shows it only when
        // it is not already added.
        this.aboutDialogLazy = LazyKt.lazy(AboutDialogFactory.INSTANCE);
        this.pendingItems = new ArrayList();

        this.dialogLifecycleObserver = new DialogLifecycleObserver(this);
        PermissionsDelegate.PermissionLauncherFactory permissionFactory = PermissionsDelegate.factory;
        // requestNotificationPermission is the only user of this delegate here.
        this.permissionsDelegate = new PermissionsDelegate(this, permissionFactory.createActivityPermissionLauncher(this), permissionFactory.createActivityRationaleChecker(this), permissionFactory.createActivityPermissionChecker(this), new PermissionsDelegate.ActivityRotationController(this), null, 32, null);
    }

    /**
     * Each theme choice first sets the theme item's icon in the given menu, then asks the
     * presenter to apply the mode. A menu without the theme item still gets the theme applied.
     */
    public static final void onSystemThemeSelected(Menu $menu, MainActivity this$0, Object it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        MenuItem item = $menu.findItem(R.id.action_change_theme);
        if (item != null) {
            item.setIcon(R.drawable.ic_theme_system);
        }

        this$0.getPresenter().applyTheme(ThemeMode.System);
    }

    public static final void onNightThemeSelected(Menu $menu, MainActivity this$0, Object it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        MenuItem item = $menu.findItem(R.id.action_change_theme);
        if (item != null) {
            item.setIcon(R.drawable.ic_theme_night);
        }

        this$0.getPresenter().applyTheme(ThemeMode.Night);
    }

    public static final void onDayThemeSelected(Menu $menu, MainActivity this$0, Object it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        MenuItem item = $menu.findItem(R.id.action_change_theme);
        if (item != null) {
            item.setIcon(R.drawable.ic_theme_light);
        }

        this$0.getPresenter().applyTheme(ThemeMode.Day);
    }

    public static final void onConfigIconClick(MainActivity this$0, Object it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getPresenter().openMenu();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public Companion() {
        }
    }

    /**
     * Errors of the notification request end here and are dropped. Passing an error handler at all
     * keeps RxJava from sending them to its global handler.
     */
    public static final void onPermissionError(Throwable it) {
    }

    /**
     * Only logs the result, for true and false alike, for example
     * "CheckBasePermission::onSuccess(true)". Nothing else uses it.
     */
    public static final void onPermissionGranted(MainActivity this$0, Boolean it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Log.d(this$0.getClass().getSimpleName(), "CheckBasePermission::onSuccess(" + it + ")");
    }

    public static final void onNavigationClick(MainActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.onBackPressed();
    }

    /**
     * Given a count above zero, the toolbar shows an up arrow that acts as back, and the drawer is
     * locked closed so it can't be swiped open. At zero, the arrow is hidden and the drawer
     * unlocked. For example, 2 gives the arrow and the lock; 0 gives neither. The navigation
     * listener is set only in the first case.
     */
    public final void updateNavigationUp(int backStackEntryCount) {
        if (backStackEntryCount > 0) {
            this.createViewBinding().toolbarLayout.toolbar.setNavigationOnClickListener((view) -> {
                MainActivity.onNavigationClick(MainActivity.this, view);
            });
            ActionBar actionBar = this.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
            }

            DrawerLayout drawerLayout = this.getDrawerLayout();
            if (drawerLayout != null) {
                int lockMode = DrawerLayout.LOCK_MODE_LOCKED_CLOSED;
                drawerLayout.setDrawerLockMode(lockMode);
            }

            return;
        }

        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
        }

        DrawerLayout drawer = this.getDrawerLayout();
        if (drawer != null) {
            int lockMode = DrawerLayout.LOCK_MODE_UNLOCKED;
            drawer.setDrawerLockMode(lockMode);
        }
    }

    /**
     * The int goes to ActionBar.setTitle(int), which reads it as a string resource id. Without an
     * action bar nothing changes.
     */
    public static final void onFragmentTitleChanged(MainActivity this$0, int newTitle) {
        this$0.setActionBarTitle(newTitle);
    }

    public static final void showAboutDialog(MainActivity this$0, Object it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // isAdded stops a second tap from showing the same fragment again while it is still
        // attached.
        if (!this$0.getAboutDialog().isAdded()) {
            this$0.getAboutDialog().show(this$0.getSupportFragmentManager(), AboutAppDialog.class.getName());
        }
    }

    public static final void onInfoMenuClicked(MainActivity this$0, Object it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.closeDrawer();
    }

    /**
     * Each time a fragment resumes, one that implements CountProvider sets the toolbar title from
     * getCount(). Passing false means fragments of child fragment managers are not watched. Other
     * fragments leave the title as it is.
     */
    public final void registerFragmentListener() {
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentResumed(FragmentManager fm, Fragment f) {
                Intrinsics.checkNotNullParameter(fm, "fm");
                Intrinsics.checkNotNullParameter(f, "f");
                if (f instanceof CountProvider) {
                    MainActivity.onFragmentTitleChanged(MainActivity.this, ((CountProvider) f).getCount());
                }
            }
        }, false);
    }

    /**
     * Shows the count only when it is above zero: 3 shows "3", while 0 or a negative count hides
     * the badge and leaves its old text in place.
     */
    public final void updateBadge(TextView badgeView, int count) {
        boolean isVisible;
        if (count > 0) {
            badgeView.setText(String.valueOf(count));
            isVisible = true;
        } else {
            isVisible = false;
        }
        ViewUtils.setVisible(badgeView, isVisible);
    }

    @Override
    public void initViews() {
        String tag = MainActivity.class.getSimpleName();
        StringBuilder message = (new StringBuilder()).append("viewCreated(): currentTheme = ");
        ThemeMode currentTheme = this.getPresenter().loadSavedTheme();
        Log.d(tag, message.append(currentTheme).toString());
        Toolbar toolbar = this.createViewBinding().toolbarLayout.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbarLayout.toolbar");
        this.setupToolbar(toolbar);
        this.bindDrawerClicks();
        this.registerFragmentListener();
        // Starts with no up arrow and an unlocked drawer, the state for an empty back stack.
        this.updateNavigationUp(0);
        this.createViewBinding().drawerViewLayout.userName.setSelected(true);
        // The info row comes first: section rows are appended after it, and extra rows are
        // inserted in front of it.
        this.addInfoMenu();
        // The header with the teacher's name and photo opens the about-user screen.
        this.createViewBinding().drawerViewLayout.drawerTopBlock.setOnClickListener(view -> this.startActivity(new Intent(this, AboutUserActivity.class)));
        // The tags make repeat calls return early, so a second initViews on the same layout adds
        // no duplicate rows.
        this.addSectionMenu("DiaryMenu", R.string.diary, OpenDiaryAction.INSTANCE);
        this.addSectionMenu("MarksMenu", R.string.grades, OpenMarksAction.INSTANCE);
        this.addSectionMenu("FinalGradesMenu", R.string.final_marks, OpenFinalGradesAction.INSTANCE);
    }

    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions skip the
     * request. This runs from onStart, so it is called on every start. The title and info strings
     * go to the delegate as rationale texts.
     */
    public void requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= 33) {
            PermissionsDelegate delegate = this.permissionsDelegate;
            String title = this.getString(R.string.notifications_racionale_title);
            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.notifications_racionale_title)");
            String info = this.getString(R.string.notifications_racionale_info);
            Intrinsics.checkNotNullExpressionValue(info, "getString(R.string.notifications_racionale_info)");
            // The emitted value is not used: success is only logged, and failures go to
            // onPermissionError.
            Disposable permissionDisposable = delegate.requestPermission("android.permission.POST_NOTIFICATIONS", title, info).doOnSuccess((it) -> {
                MainActivity.onPermissionGranted(MainActivity.this, (Boolean) it);
            }).subscribe((it) -> {
            }, (it) -> {
                MainActivity.onPermissionError((Throwable) it);
            });
            Intrinsics.checkNotNullExpressionValue(permissionDisposable, "permissionsDelegate.chec…             .subscribe()");
            DisposableKt.addTo(permissionDisposable, this.getDisposables());
        }

    }

    public final void setActionBarTitle(int title) {
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        }

    }

    public final DrawerLayout getDrawerLayout() {
        return (DrawerLayout) this.drawerLayoutLazy.getValue();
    }

    @Override
    public void closeDrawer() {
        // With no drawer in the layout, there is nothing to close.
        DrawerLayout drawer = this.getDrawerLayout();
        if (drawer != null) {
            drawer.closeDrawer(Gravity.START);
        }
    }

    public final void addInfoMenu() {
        // A second call finds the InfoMenu tag and returns, so this method adds at most one info
        // row. The same tag is the anchor where showExtraItems inserts its rows.
        if (this.createViewBinding().drawerViewLayout.menuContainer.findViewWithTag("InfoMenu") != null) {
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated with attachToRoot false and added by hand, so the row is appended at the
        // container's end.
        LayoutExtraMenuItemBinding menuBinding = LayoutExtraMenuItemBinding.inflate(inflater, this.createViewBinding().drawerViewLayout.menuContainer, false);
        Intrinsics.checkNotNullExpressionValue(menuBinding, "inflate(inflater, this.b…out.menuContainer, false)");
        menuBinding.getRoot().setTag("InfoMenu");
        this.createViewBinding().drawerViewLayout.menuContainer.addView(menuBinding.getRoot());

        ConstraintLayout root = menuBinding.getRoot();
        // doOnNext closes the drawer before the subscriber shows the about dialog, so both happen
        // on the same tap in that order.
        Disposable infoMenuDisposable = RxViewExtensions.click(root)
            .doOnNext((unit) -> {
                MainActivity.onInfoMenuClicked(MainActivity.this, unit);
            })
            .subscribe((unit) -> {
                MainActivity.showAboutDialog(MainActivity.this, unit);
            });
        Intrinsics.checkNotNullExpressionValue(infoMenuDisposable, "root.click()\n           \u2026ialog::class.java.name) }");
        DisposableKt.addTo(infoMenuDisposable, this.getDisposables());
        // If the drawable is missing, the row keeps its default image. The tint uses
        // R.color.drawerItem, as the extra rows do.
        Drawable icon = ContextCompat.getDrawable(menuBinding.getRoot().getContext(), R.drawable.ic_about);
        if (icon != null) {
            DrawableCompat.setTint(icon, ContextCompat.getColor(this, R.color.drawerItem));
            menuBinding.imageMenuItem.setImageDrawable(icon);
        }

        menuBinding.textMenuItem.setText(this.getString(R.string.menu_about));
    }

    /**
     * One drawer row for each extra menu item of the profile, built as addInfoMenu builds its row
     * and put before it; a tap opens the item's page. The section a push named at start opens once
     * the rows are there.
     */
    @Override
    public void showExtraItems(List<ExtraSectionItem> items) {
        android.view.ViewGroup menuContainer = this.createViewBinding().drawerViewLayout.menuContainer;
        // Rows of the previous call are removed first, so calling again with the same list
        // rebuilds the rows rather than doubling them. An empty list just clears them.
        for (Object row : this.pendingItems) {
            menuContainer.removeView(((LayoutExtraMenuItemBinding) row).getRoot());
        }
        this.pendingItems.clear();
        for (ExtraSectionItem item : items) {
            LayoutExtraMenuItemBinding menuBinding = LayoutExtraMenuItemBinding.inflate(LayoutInflater.from(this), menuContainer, false);
            // The same id on a recreated screen, where the presenter's selection is marked again.
            menuBinding.getRoot().setId(item.nameSectionId.hashCode());
            // The tag carries the item, so selectExtraItem can read its nameSectionId back from
            // the row.
            menuBinding.getRoot().setTag(item);
            // Each row is inserted at the info row's current index, which pushes the info row
            // down, so extra rows keep their list order above it. Without an info row,
            // indexOfChild returns -1 and addView then appends.
            menuContainer.addView(menuBinding.getRoot(), menuContainer.indexOfChild(menuContainer.findViewWithTag("InfoMenu")));
            // An unknown or null icon key gives null, and the row keeps its default image.
            Integer iconRes = (Integer) this.extraIcons.get(item.icon);
            Drawable icon = iconRes != null ? ContextCompat.getDrawable(this, iconRes) : null;
            if (icon != null) {
                DrawableCompat.setTint(icon, ContextCompat.getColor(this, R.color.drawerItem));
                menuBinding.imageMenuItem.setImageDrawable(icon);
            }
            menuBinding.textMenuItem.setText(item.title);
            // Outside the four sections: the presenter marks it selected and routes nothing.
            DrawerBadgeGroup section = new DrawerBadgeGroup(CollectionsKt.emptyList(), CollectionsKt.listOf(menuBinding.getRoot().getId())) {
            };
            // A tap opens this item through openExtraItem, with the section object built for this
            // row.
            DisposableKt.addTo(RxViewExtensions.click(menuBinding.getRoot()).subscribe(unit -> openExtraItem(item, section)), this.getDisposables());
            this.pendingItems.add(menuBinding);
            // Checked only after the row's click is subscribed, so the performClick in
            // selectExtraItem reaches this row's handler.
            selectExtraItem(menuBinding, this.postSelectedItemTitle);
        }
    }

    /**
     * The section object decides whether to reload. When it is the presenter's currentSelection,
     * no new fragment is committed. Otherwise the main container's fragment is replaced with one
     * for item.link. Rows rebuilt by showExtraItems get new section objects, so the first tap
     * after a rebuild reloads even the same item. The selection is updated in both cases.
     */
    public final void openExtraItem(ExtraSectionItem item, DrawerBadgeGroup section) {
        if (section != this.getPresenter().currentSelection) {
            this.getSupportFragmentManager().beginTransaction()
                    .replace(R.id.mainFragmentsContainer, ExtraMenuItemFragment.newInstance(item.link)).commit();
        }
        this.getPresenter().selectSection(section, false);
    }

    /** Opens the row's item when a push named its section (name_section_id). */
    public final void selectExtraItem(LayoutExtraMenuItemBinding row, String nameSectionId) {
        // A null id never matches. On a match the field is cleared before the click, so later rows
        // in the same showExtraItems pass can't match it again. The click then runs through the
        // row's own subscription.
        if (nameSectionId != null && nameSectionId.equals(((ExtraSectionItem) row.getRoot().getTag()).nameSectionId)) {
            this.postSelectedItemTitle = null;
            row.getRoot().performClick();
        }
    }

    /**
     * A drawer row of a student's section (diary, marks, final grades), built as addInfoMenu
     * builds its row: it routes the section into the main screen's container and becomes the
     * presenter's selection, which closes the drawer.
     */
    public final void addSectionMenu(String tag, int titleRes, Action action) {
        // A second call with the same tag finds the existing row and returns without adding
        // another.
        if (this.createViewBinding().drawerViewLayout.menuContainer.findViewWithTag(tag) != null) {
            return;
        }
        LayoutExtraMenuItemBinding menuBinding = LayoutExtraMenuItemBinding.inflate(LayoutInflater.from(this), this.createViewBinding().drawerViewLayout.menuContainer, false);
        menuBinding.getRoot().setTag(tag);
        // The id is tag.hashCode(), the same on every build. It is set before the section below
        // reads it, so the section's id list and findViewById in updateSelection agree.
        menuBinding.getRoot().setId(tag.hashCode());
        this.createViewBinding().drawerViewLayout.menuContainer.addView(menuBinding.getRoot());
        // Outside the four sections: the presenter marks the row selected, and the row routes its section.
        DrawerBadgeGroup section = new DrawerBadgeGroup(CollectionsKt.emptyList(), CollectionsKt.listOf(menuBinding.getRoot().getId())) {
        };
        DisposableKt.addTo(RxViewExtensions.click(menuBinding.getRoot())
            .doOnNext((unit) -> this.getPresenter().getRouter().route(action))
            .subscribe((unit) -> this.getPresenter().selectSection(section, false)), this.getDisposables());
        // Only the title is set; these rows keep the layout's default image.
        menuBinding.textMenuItem.setText(titleRes);
    }

    /**
     * Throws UninitializedPropertyAccessException until the binder has assigned the presenter.
     * onCreate and the click handlers rely on it being set by then.
     */
    public final MainPresenter getPresenter() {
        MainPresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    public final Provider getProviderPresenter() {
        Provider providerPresenter = this.providerPresenter;
        if (providerPresenter != null) {
            return providerPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("providerPresenter");
        return null;
    }

    public final SnackbarDelegate getSnackbarDelegate() {
        SnackbarDelegate snackbarDelegate = this.snackbarDelegate;
        if (snackbarDelegate != null) {
            return snackbarDelegate;
        }
        Intrinsics.throwUninitializedPropertyAccessException("snackbarDelegate");
        return null;
    }

    public final AboutAppDialog getAboutDialog() { return (AboutAppDialog) this.aboutDialogLazy.getValue(); }

    @Override
    public MainActivityBinding getBinding() { return createViewBinding(); }

    /**
     * Returns the one lazily inflated binding; it does not inflate again.
     */
    public MainActivityBinding createViewBinding() { return (MainActivityBinding) this.bindingLazy.getValue(); }

    @Override
    public void showDefaultAvatar(String gender) {
        ImageView avatarView = this.createViewBinding().drawerViewLayout.userPhoto;
        String lowerGender;
        if (gender != null) {
            // Locale.ROOT keeps lowercasing independent of the device language, so "MALE" and
            // "Male" both match "male". Null or any other value gets the placeholder.
            lowerGender = gender.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerGender, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        } else {
            lowerGender = null;
        }

        int avatarRes;
        avatarRes = Intrinsics.areEqual(lowerGender, "male") ?
            R.drawable.ic_boy_default_avatar : (Intrinsics.areEqual(lowerGender, "female") ?
            R.drawable.ic_girl_default_avatar : R.drawable.ic_photo_placeholder);
        avatarView.setImageResource(avatarRes);
    }

    @Override
    public void updateSelection(DrawerBadgeGroup previousSelection, DrawerBadgeGroup currentSelection) {
        int uiMode = this.getResources().getConfiguration().uiMode;
        // Clears the activated state on every view of the old selection, then sets it on the new
        // one; either selection may be null. Each id must name a view in this activity's tree.
        if (previousSelection != null) {
            Iterable previousIds = previousSelection.getLayoutIds();
            if (previousIds != null) {
                Iterator previousIterator = previousIds.iterator();

                while(previousIterator.hasNext()) {
                    int id = ((Number)previousIterator.next()).intValue();
                    View view = this.findViewById(id);
                    view.setActivated(false);
                }
            }
        }

        if (currentSelection != null) {
            Iterable currentIds = currentSelection.getLayoutIds();
            if (currentIds != null) {
                Iterator currentIterator = currentIds.iterator();

                while(currentIterator.hasNext()) {
                    int id = ((Number)currentIterator.next()).intValue();
                    View view = this.findViewById(id);
                    view.setActivated(true);
                }
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getLifecycle().addObserver(this.dialogLifecycleObserver);
        // Runs only on a fresh start. After recreation, neither the start section nor the push's
        // section id is read again, so postSelectedItemTitle stays null in the new instance.
        if (savedInstanceState == null) {
            Intent intent = this.getIntent();
            boolean toMessagesFlag = intent != null ? intent.getBooleanExtra("FLAG_TO_MESSAGES", false) : false;
            boolean announcementFlag;
            // Messages wins over announcements: with both flags set, messages opens; with neither
            // flag, or with no intent, the statement section opens.
            if (toMessagesFlag) {
                MainPresenter messagesPresenter = this.getPresenter();
                DrawerBadgeGroup.MessagesBadgeGroup messagesScreen = DrawerBadgeGroup.MessagesBadgeGroup.INSTANCE;
                messagesPresenter.selectSection(messagesScreen, false);
            } else {

                Intent announcementsIntent = this.getIntent();
                announcementFlag = announcementsIntent != null && announcementsIntent.getBooleanExtra("FLAG_TO_ANNOUNCEMENTS", false);

                MainPresenter screenPresenter = this.getPresenter();
                DrawerBadgeGroup startScreen = announcementFlag
                    ? DrawerBadgeGroup.AnnouncementsBadgeGroup.INSTANCE
                    : DrawerBadgeGroup.StatementBadgeGroup.INSTANCE;
                screenPresenter.selectSection(startScreen, false);
            }

            Intent selectedIntent = this.getIntent();
            // Read after the start section is chosen. showExtraItems uses it once the extra rows
            // arrive.
            this.postSelectedItemTitle = selectedIntent != null ? selectedIntent.getStringExtra("POST_SELECTED_ITEM_TITLE") : null;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        this.getMenuInflater().inflate(R.menu.menu_main, menu);
        final ThemeMode currentTheme = this.getPresenter().loadSavedTheme();
        // Toolbar icon for each saved theme. A theme missing from the map falls back to
        // ic_theme_system.
        Map themeMenu = MapsKt.mapOf(TuplesKt.to(ThemeMode.System, R.drawable.ic_theme_system_white), TuplesKt.to(ThemeMode.Day, R.drawable.ic_theme_light_white), TuplesKt.to(ThemeMode.Night, R.drawable.ic_theme_night_white));
        if (menu != null) {
            MenuItem themeItem = menu.findItem(R.id.action_change_theme);
            if (themeItem != null) {
                Integer themeIcon = (Integer) themeMenu.get(currentTheme);
                themeItem.setIcon(themeIcon != null ? themeIcon.intValue() : R.drawable.ic_theme_system);
            }
        }

        Disposable clickDisposable;
        // For each menu item found, its clicks are subscribed and kept in the disposables. An item
        // missing from the menu is skipped.
        if (menu != null) {
            MenuItem systemItem = menu.findItem(R.id.action_change_to_system_theme);
            if (systemItem != null) {
                Observable systemClicks = RxViewExtensions.menuItemClicks(systemItem);
                if (systemClicks != null) {
                    clickDisposable = systemClicks.subscribe((unit) -> {
                        MainActivity.onSystemThemeSelected(menu, MainActivity.this, unit);
                    });
                    if (clickDisposable != null) {
                        DisposableKt.addTo(clickDisposable, this.getDisposables());
                    }
                }
            }
        }

        if (menu != null) {
            MenuItem nightItem = menu.findItem(R.id.action_change_to_night_theme);
            if (nightItem != null) {
                Observable nightClicks = RxViewExtensions.menuItemClicks(nightItem);
                if (nightClicks != null) {
                    clickDisposable = nightClicks.subscribe((unit) -> {
                        MainActivity.onNightThemeSelected(menu, MainActivity.this, unit);
                    });
                    if (clickDisposable != null) {
                        DisposableKt.addTo(clickDisposable, this.getDisposables());
                    }
                }
            }
        }

        if (menu != null) {
            MenuItem dayItem = menu.findItem(R.id.action_change_to_day_theme);
            if (dayItem != null) {
                Observable dayClicks = RxViewExtensions.menuItemClicks(dayItem);
                if (dayClicks != null) {
                    clickDisposable = dayClicks.subscribe((unit) -> {
                        MainActivity.onDayThemeSelected(menu, MainActivity.this, unit);
                    });
                    if (clickDisposable != null) {
                        DisposableKt.addTo(clickDisposable, this.getDisposables());
                    }
                }
            }
        }

        if (menu != null) {
            MenuItem configItem = menu.findItem(R.id.action_config_icon);
            if (configItem != null) {
                Observable configClicks = RxViewExtensions.menuItemClicks(configItem);
                if (configClicks != null) {
                    clickDisposable = configClicks.subscribe((unit) -> {
                        onConfigIconClick(MainActivity.this, unit);
                    });
                    if (clickDisposable != null) {
                        DisposableKt.addTo(clickDisposable, this.getDisposables());
                    }
                }
            }
        }

        // Returning true lets the menu be shown.
        return true;
    }

    /**
     * Called by the binder's providePresenter. The instance comes from providerPresenter, which
     * must be set before Moxy asks for it.
     */
    public final MainPresenter createPresenter() {
        Object presenter = this.getProviderPresenter().get();
        Intrinsics.checkNotNullExpressionValue(presenter, "providerPresenter.get()");
        return (MainPresenter) presenter;
    }

    @Override
    public void showMessage(MessageType type, String text) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(text, "text");
        this.getSnackbarDelegate().show(type, text);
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
    public void showUserName(String userName) {
        this.createViewBinding().drawerViewLayout.userName.setText((CharSequence) userName);
    }

    @Override
    public void showNotificationCount(NotificationType type, int count) {
        Intrinsics.checkNotNullParameter(type, "type");
        TextView badgeView;
        String badgeViewId;
        switch (type) {
            case MESSAGE:
                badgeView = this.createViewBinding().textBadgeMessages;
                badgeViewId = "binding.textBadgeMessages";
                break;
            case ANNOUNCEMENT:
                badgeView = this.createViewBinding().textBadgeAnnouncements;
                badgeViewId = "binding.textBadgeAnnouncements";
                break;
            default:
                return;
        }

        Intrinsics.checkNotNullExpressionValue(badgeView, badgeViewId);
        this.updateBadge(badgeView, count);
    }

    @Override
    public void onNewIntent(Intent intent) {
        // A push that names a section while this screen exists. Each current extra row is checked
        // against that id, and a matching row is clicked. The value is not stored in
        // postSelectedItemTitle, so rows built after this call are not matched against it.
        if (intent != null && intent.getStringExtra("POST_SELECTED_ITEM_TITLE") != null) {
            Iterator iterator = this.pendingItems.iterator();
            while (iterator.hasNext()) {
                selectExtraItem((LayoutExtraMenuItemBinding) iterator.next(), intent.getStringExtra("POST_SELECTED_ITEM_TITLE"));
            }

            String.valueOf((Object) null);
        }

        super.onNewIntent(intent);
    }

    @Override
    public void showDialog(final DialogModel dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // Passed to the observer registered in onCreate.
        this.dialogLifecycleObserver.showDialog(dialog);
    }

    @Override
    public void onStart() {
        // On every start, asks for notification permission, then has the presenter check profile
        // access.
        super.onStart();
        this.requestNotificationPermission();
        this.getPresenter().checkProfileAccess();
    }
}
