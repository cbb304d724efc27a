/*
 * Screen that shows one announcement: the date range, author and subject go into text views, the
 * HTML body goes into a web view and the attachments go into a wrapping list. The web view is
 * created in code only when cookies are enabled; otherwise a fallback message is shown and the
 * body is skipped. Tapping a file opens a bottom sheet, whose result returns through a fragment
 * result listener to onDialogResult. Links from the page or the sheet go to the presenter, and
 * back or toolbar-home both run exitScreen, which rebuilds a back stack when this screen is the
 * task root.
 */
package com.tornetra.client.feature.announcementInfo.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsEvent;
import app.announcement.AnnouncementInfoView;
import app.binding.ActivityAnnouncementInfoBinding;
import app.common.CertificateUtils;
import app.common.ColorReplacer;
import app.common.CookieSupport;
import model.Announcement;
import app.views.User;
import app.navigation.Navigator;

import com.tornetra.client.base.BaseToolbarActivity;
import app.adapter2.FileListAdapter;
import com.tornetra.client.common.bottomsheet.FileBottomSheetDialog;
import clipboard.ClipboardDelegate;
import app.dates.DateFormatter;
import app.snackbar.MessageType;
import app.snackbar.SnackbarDelegate;
import utils.DimensionUtils;
import app.ui.ViewUtils;
import com.tornetra.client.custom.view.ScrollableWebView;
import com.tornetra.client.feature.announcementInfo.presenter.AnnouncementInfoPresenter;
import com.tornetra.client.feature.main.view.MainActivity;
import com.tornetra.client.model.FileViewModel;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.tuyenmonkey.mkloader.MKLoader;

import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Provider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

import moxy.presenter.InjectPresenter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.smolensk.teacher.R;

public final class AnnouncementInfoActivity extends BaseToolbarActivity implements AnnouncementInfoView, FileListAdapter.FileClickListener {

    /**
     * Initializer for the binding Lazy: it inflates the announcement layout with the activity's
     * own LayoutInflater on the first access.
     */
    public static final class BindingInflater extends Lambda<ActivityAnnouncementInfoBinding> implements Function0<ActivityAnnouncementInfoBinding> {

        public final AppCompatActivity activity;

        public BindingInflater(AppCompatActivity appCompatActivity) {
            super(0);
            this.activity = appCompatActivity;
        }

        @Override
        public final ActivityAnnouncementInfoBinding invoke() {
            LayoutInflater layoutInflater = this.activity.getLayoutInflater();
            Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");

            return ActivityAnnouncementInfoBinding.inflate(layoutInflater);
        }
    }

    public static final Companion Companion = new Companion(null);

    @InjectPresenter
    public AnnouncementInfoPresenter presenter;
    public Provider<AnnouncementInfoPresenter> presenterProvider;

    /**
     * With LazyThreadSafetyMode.NONE there is no locking, so the binding must only be touched from
     * the main thread; the first createViewBinding call inflates it and later calls return the
     * same instance.
     */
    public final Lazy<ActivityAnnouncementInfoBinding> binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new BindingInflater(this));
    /**
     * Holds the sheet opened by onFileClicked so that onDialogResult can dismiss it; it is null
     * when no sheet is open.
     */
    public @Nullable FileBottomSheetDialog bottomSheetDialog;
    public Navigator navigator;
    /**
     * Stays null when useWebView is false, and showInfo then skips the body; it is set only at the
     * end of a successful setupWebView.
     */
    public ScrollableWebView webView;
    public SnackbarDelegate snackbarDelegate;
    public ClipboardDelegate clipboardDelegate;
    public FileListAdapter fileAdapter;
    /**
     * Read once when the activity is constructed; it decides whether setupWebView builds a web
     * view or shows the webMessageNoView text instead.
     */
    public boolean useWebView = CookieSupport.INSTANCE.areCookiesEnabled();

    /**
     * The sheet's result is parsed with this activity's simple class name, the request key and the
     * bundle, then handled with the clipboard delegate and a link callback. After that the stored
     * sheet is dismissed and the field is cleared.
     */
    public static final void onDialogResult(AnnouncementInfoActivity activity, String key, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(bundle, "bundle");

        FileBottomSheetDialog.Factory factory = FileBottomSheetDialog.factory;

        String simpleName = activity.getClass().getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "this.javaClass.simpleName");

        factory.handleResult(
                factory.parseResult(
                        simpleName,
                        key,
                        bundle
                ),
                activity,
                activity.getClipboardDelegate(),
                activity,
                new Function1<String, Unit>() {
                    // A link chosen in the sheet takes the same path as a link tapped in the page:
                    // presenter, then router.
                    public final void handleClick(@NotNull String url) {
                        Intrinsics.checkNotNullParameter(url, "url");

                        activity.getPresenter().openLink(url);
                    }

                    @Override
                    public Unit invoke(String str) {
                        handleClick(str);
                        return Unit.INSTANCE;
                    }
                }
        );

        // The result is handled before the sheet is dismissed, and the field is cleared
        // afterwards, so a later result with no open sheet just skips the dismiss.
        FileBottomSheetDialog fileBottomSheetDialog = activity.bottomSheetDialog;
        if (fileBottomSheetDialog != null) {
            fileBottomSheetDialog.dismiss();
        }

        activity.bottomSheetDialog = null;
    }

    @Override
    public void onRestoreViewState() {
        AnnouncementInfoView.super.onRestoreViewState();
    }

    @Override
    public Navigator getNavigator() {
        // Like the other getters below, this throws UninitializedPropertyAccessException if the
        // field was never assigned, so each field has to be set before its first use.
        Navigator navigator = this.navigator;
        if (navigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigator");
            return null;
        }
        return navigator;
    }

    @Override
    public void hideLoading() {
        MKLoader mKLoader = createViewBinding().progressBar;
        Intrinsics.checkNotNullExpressionValue(mKLoader, "binding.progressBar");
        ViewUtils.setVisible(mKLoader, false);
    }

    @Override
    public void initViews() {
        Toolbar toolbar = createViewBinding().toolbarLayout.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbarLayout.toolbar");
        setupToolbar(toolbar);

        String string = getString(R.string.announcement);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.announcement)");
        setToolbarTitle(string);

        RecyclerView recyclerView = createViewBinding().recyclerFiles;
        // Flexbox lets the attachment items wrap onto new rows instead of a single scrolling line.
        recyclerView.setLayoutManager(
                new FlexboxLayoutManager(recyclerView.getContext())
        );
        recyclerView.setAdapter(getFileAdapter());

        setupWebView();

        getEventLogger().logEvent(AnalyticsEvent.ANNOUNCEMENT_INFO);

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        LifecycleOwner lifecycleOwner = AnnouncementInfoActivity.this;
        // The listener is tied to this activity's lifecycle, so FragmentManager delivers results
        // only while the activity is at least started and removes the listener when it is
        // destroyed.
        supportFragmentManager.setFragmentResultListener(
                "com.tornetra.client.common.bottomsheet.dialogResultKey",
                lifecycleOwner,
                (requestKey, bundle) -> {
                    AnnouncementInfoActivity.onDialogResult(AnnouncementInfoActivity.this, requestKey, bundle);
                }
        );
    }

    @Override
    public ActivityAnnouncementInfoBinding getBinding() {
        return createViewBinding();
    }

    /**
     * Returns the lazily inflated binding; every view access in this class goes through it, so all
     * of them share one inflated layout.
     */
    public ActivityAnnouncementInfoBinding createViewBinding() {
        return (ActivityAnnouncementInfoBinding) this.binding.getValue();
    }

    @NotNull
    public final ClipboardDelegate getClipboardDelegate() {
        ClipboardDelegate clipboardDelegate = this.clipboardDelegate;
        if (clipboardDelegate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clipboardDelegate");
            return null;
        }
        return clipboardDelegate;
    }

    @NotNull
    public final FileListAdapter getFileAdapter() {
        FileListAdapter fileAdapter = this.fileAdapter;
        if (fileAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fileAdapter");
            return null;
        }
        return fileAdapter;
    }

    @Override
    public void showLoading() {
        MKLoader mKLoader = createViewBinding().progressBar;
        Intrinsics.checkNotNullExpressionValue(mKLoader, "binding.progressBar");
        ViewUtils.setVisible(mKLoader, true);
    }

    @NotNull
    public final AnnouncementInfoPresenter getPresenter() {
        AnnouncementInfoPresenter announcementInfoPresenter = this.presenter;
        if (announcementInfoPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            return null;
        }
        return announcementInfoPresenter;
    }

    @NotNull
    public final Provider<AnnouncementInfoPresenter> getPresenterProvider() {
        Provider<AnnouncementInfoPresenter> provider = this.presenterProvider;
        if (provider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenterProvider");
            return null;
        }
        return provider;
    }

    @NotNull
    public final SnackbarDelegate getSnackbarDelegate() {
        SnackbarDelegate snackbarDelegate = this.snackbarDelegate;
        if (snackbarDelegate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("snackbarDelegate");
            return null;
        }
        return snackbarDelegate;
    }

    /**
     * The back button and the toolbar home item both end up here.
     */
    public final void exitScreen() {
        // Opened without a back stack: rebuild it so that leaving lands on the announcements list
        if (isTaskRoot()) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("FLAG_TO_ANNOUNCEMENTS", true);

            TaskStackBuilder create = TaskStackBuilder.create(this);
            // addParentStack puts the parents declared for MainActivity in front of the intent,
            // and startActivities launches the whole stack at once.
            create.addParentStack(MainActivity.class);
            create.addNextIntent(intent);
            create.startActivities();
        } else {
            // Otherwise the router handles the exit inside the existing task.
            getPresenter().exit();
        }
    }

    @Override
    public void onFileClicked(@NotNull FileViewModel file) {
        Intrinsics.checkNotNullParameter(file, "file");
        FileBottomSheetDialog createDefault$default = FileBottomSheetDialog.Factory.create$default(
                FileBottomSheetDialog.factory, this, file, null, 4, null
        );
        this.bottomSheetDialog = createDefault$default;
        if (createDefault$default != null) {
            createDefault$default.show(
                    getSupportFragmentManager(),
                    "FileBottomSheetDialog"
            );
        }
    }

    /**
     * Called by the presenters binder when Moxy needs a presenter instance; it fails fast if the
     * Provider is missing or returns null.
     */
    public final AnnouncementInfoPresenter providePresenter() {
        Object obj = getPresenterProvider().get();
        Intrinsics.checkNotNullExpressionValue(obj, "presenterProvider.get()");
        return (AnnouncementInfoPresenter) obj;
    }

    @Override
    public void showInfo(@NotNull Announcement announcement) {
        Intrinsics.checkNotNullParameter(announcement, "announcement");
        boolean isDarkTheme = (getResources().getConfiguration().uiMode & 48) == 32;

        String formatDateRange = DateFormatter.formatDateRange(announcement.getDateFrom(), announcement.getDateTo());

        createViewBinding().textDate.setText(formatDateRange);

        TextView textView = createViewBinding().textName;
        User userFrom = announcement.getUserFrom();
        String name = userFrom != null ? userFrom.getName() : null;
        if (name == null) {
            name = getString(R.string.no_name);
        }

        textView.setText(name);

        TextView textView2 = createViewBinding().textTitle;
        String subject = announcement.getSubject();
        if (subject == null) {
            subject = "";
        }
        textView2.setText(subject);

        // Both colors are ARGB ints, and masking with 0xFFFFFF drops the alpha byte so that six
        // hex digits remain; for example 0xFF1E1E1E becomes "#1E1E1E". The resulting colors are
        // put into the body style so the page matches the app's colors.
        int color = ResourcesCompat.getColor(getResources(), R.color.windowBackground, null);
        StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
        String format = String.format("#%06X", Arrays.copyOf(new Object[] { Integer.valueOf(color & 16777215) }, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");

        int color2 = ResourcesCompat.getColor(getResources(), R.color.textPrimary, null);

        String format2 = String.format("#%06X", Arrays.copyOf(new Object[] { Integer.valueOf(color2 & 16777215) }, 1));

        Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
        // The img rule scales large images down to the page width and keeps their aspect ratio.
        String str = "<body style=\"margin: 0; padding: 0;color: " + format2 + "; background-color: " + format + ";\"> <style>img{display: inline;height: auto;max-width: 100%;}</style>";
        String text = "";
        // The full text is wrapped in the styled body, with its colors adjusted by ColorReplacer
        // using the uiMode result above. When there is no full text, the short text is loaded as
        // it is, without the wrapper. When both are missing, an empty page is loaded.
        if (announcement.getText() == null) {
            if (announcement.getShortText() != null) {
                text = announcement.getShortText();
            }
        } else {
            text = str + ColorReplacer.INSTANCE.replaceColors(announcement.getText(), isDarkTheme) + "</body>";
        }
        WebView webView = this.webView;
        // The body is loaded only if setupWebView has created a web view; otherwise only the
        // header fields and files are updated.
        if (webView != null) {
            webView.loadDataWithBaseURL(null, text, "text/html; charset=utf-8", "utf-8", null);
        }

        FileListAdapter fileAdapter = getFileAdapter();
        List<FileViewModel> filesAndResources = announcement.getFilesAndResources();
        // A missing file list becomes an empty list, so the adapter always replaces the items of
        // any earlier announcement.
        fileAdapter.setItems(filesAndResources != null ? filesAndResources : CollectionsKt.emptyList());

    }

    /**
     * When useWebView is false, the fallback text is shown and the method returns before any web
     * view exists. Otherwise a ScrollableWebView is added to webContentLayout with full width,
     * content height and a minimum height of 240dp converted to pixels. JavaScript and DOM storage
     * are enabled, and the client below routes links and loading state to this activity.
     */
    public final void setupWebView() {
        TextView textView = createViewBinding().webMessageNoView;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.webMessageNoView");

        ViewUtils.setVisible(textView, !useWebView);

        if (!useWebView)
            return;

        ScrollableWebView scrollableWebView = new ScrollableWebView(this);
        scrollableWebView.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        createViewBinding().webContentLayout.addView(scrollableWebView);
        WebSettings settings = scrollableWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        scrollableWebView.setMinimumHeight(DimensionUtils.dpToPx(240));

        this.webView = scrollableWebView;

        // The trusted certificate list is loaded once here and captured by the client's
        // onReceivedSslError for every later TLS error.
        ArrayList<Certificate> trustedCertificates = CertificateUtils.CertificateLoader.loadCertificates();

        scrollableWebView.getSettings().setJavaScriptEnabled(true);
        scrollableWebView.getSettings().setBuiltInZoomControls(false);
        scrollableWebView.setWebChromeClient(new WebChromeClient());
        scrollableWebView.setWebViewClient(
                new WebViewClient() {
                    public final void handleUrl(String str) {
                        getPresenter().openLink(str);
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                        handleUrl(String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null));
                        return true;
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
                        if (str == null)
                            str = "";
                        handleUrl(str);
                        return true;
                    }

                    @Override

                    public void onPageFinished(WebView webView, String str) {
                        hideLoading();
                    }

                    @Override

                    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
                        showLoading();
                    }

                    @Override
                    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                        // Proceed only when the server certificate is one of the trusted certificates
                        SslCertificate certificate = sslError != null ? sslError.getCertificate() : null;
                        Certificate certificate2 = CertificateUtils.CertificateLoader.parseCertificate(certificate);

                        boolean isTrusted = false;

                        for (Certificate certificate3 : trustedCertificates) {

                            if (certificate2 != null && Intrinsics.areEqual(certificate3, certificate2)) {
                                isTrusted = true;
                                break;
                            }
                        }

                        if (isTrusted) {
                            if (sslErrorHandler != null)
                                sslErrorHandler.proceed();
                        } else {
                            if (sslErrorHandler != null) {
                                sslErrorHandler.cancel();
                            }
                        }
                    }
                }
        );
    }

    @Override
    public void showMessage(@NotNull MessageType type, @NotNull String text) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(text, "text");

        getSnackbarDelegate().show(type, text);
    }

    @Override
    public void onBackPressed() {
        exitScreen();
    }

    @Override
    public boolean onOptionsItemSelected(@NotNull MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() != 16908332) {
            return super.onOptionsItemSelected(item);
        }
        exitScreen();
        return true;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
