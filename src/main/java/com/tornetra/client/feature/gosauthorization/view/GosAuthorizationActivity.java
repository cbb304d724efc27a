/*
 * Hosts the Gos sign-in web page and passes each loaded page to the presenter. onCreate clears all
 * WebView cookies, installs WebClient with the certificates from CertificateUtils, enables
 * JavaScript and rewrites the user agent. On a fresh start it also loads the portal page; after
 * recreation the saved WebView state is restored instead. Moxy fills presenter through
 * providePresenter, which takes instances from the injected provider, while the view methods drive
 * the progress bar and the snackbar.
 */
package com.tornetra.client.feature.gosauthorization.view;

import app.analytics.AnalyticsEvent;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;

import androidx.appcompat.widget.Toolbar;

import authview.GosAuthorizationView;

import com.tornetra.client.base.BaseToolbarActivity;
import com.tornetra.client.feature.gosauthorization.presenter.GosAuthorizationPresenter;

import app.binding.GosAuthorizationBinding;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Provider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

import moxy.presenter.InjectPresenter;

import app.navigation.Navigator;

import ru.smolensk.teacher.R;

import app.common.CertificateUtils;

import app.snackbar.MessageType;
import app.snackbar.SnackbarDelegate;

public final class GosAuthorizationActivity extends BaseToolbarActivity implements GosAuthorizationView {

    @InjectPresenter
    public GosAuthorizationPresenter presenter;

    @Inject
    public Provider providerPresenter;

    @Inject
    public SnackbarDelegate snackbarDelegate;

    @Inject
    public Navigator navigator;

    /**
     * NONE mode does no locking, so the binding is meant to be read from one thread, the UI thread
     * here; every getBinding() call shares this one instance.
     */
    public final Lazy binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new BindingFactory(this));

    @Override
    public void initViews() {
        Toolbar toolbar = getBinding().toolbarLayout.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbarLayout.toolbar");
        setupToolbar(toolbar);
        String string = getString(R.string.login_via_esia);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.login_via_esia)");
        setToolbarTitle(string);
        getEventLogger().logEvent(AnalyticsEvent.AUTH_GOSUSLUGI);
    }

    @Override
    public void showProgress() {
        getBinding().progressBarLayout.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        getBinding().progressBarLayout.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(MessageType type, String text) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(text, "text");
        getSnackbarDelegate().show(type, text);
    }

    @Override
    public void resetView() {
        // Uses GosAuthorizationView's default resetView; the activity resets nothing of its own.
        GosAuthorizationView.super.resetView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every sign-in starts without cookies left from an earlier session
        if (Build.VERSION.SDK_INT >= 21) {
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
        } else {
            CookieSyncManager cookieSyncMngr = CookieSyncManager.createInstance(this);
            cookieSyncMngr.startSync();
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
            cookieManager.removeSessionCookie();
            cookieSyncMngr.stopSync();
            cookieSyncMngr.sync();
        }

        // Loaded on each onCreate and handed to WebClient, which checks SSL errors against this
        // list.
        ArrayList certificates = CertificateUtils.CertificateLoader.loadCertificates();
        getBinding().webView.setWebViewClient(new WebClient(certificates, this));
        final WebSettings webSettings = getBinding().webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(webSettings, "binding.webView.settings");
        webSettings.setJavaScriptEnabled(true);
        // Example: "Mozilla/5.0 (Linux; Android 10; wv) AppleWebKit/537.36 Version/4.0 Chrome/90.0
        // Mobile Safari/537.36" first loses "Version/4.0 " before Chrome, then "; wv", giving
        // "(Linux; Android 10) AppleWebKit/537.36 Chrome/90.0 Mobile Safari/537.36".
        String userAgentString = webSettings.getUserAgentString();
        Intrinsics.checkNotNullExpressionValue(userAgentString, "webSettings.userAgentString");
        // Strips the WebView markers from the user agent
        webSettings.setUserAgentString(new Regex(";\\s+wv").replace(new Regex("(Version.*\\s)Chrome").replace(userAgentString, "Chrome"), ""));
        // After recreation the page is not loaded again; onRestoreInstanceState restores the
        // WebView's back-forward list from the bundle instead.
        if (savedInstanceState == null) {
            // A set school.portal.url system property replaces the default address.
            getBinding().webView.loadUrl(System.getProperty("school.portal.url", "https://school-portal.example/journal-esia-region-action"));
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        // Stores the WebView's history in the same bundle that onRestoreInstanceState later
        // receives.
        getBinding().webView.saveState(outState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(savedInstanceState, "savedInstanceState");
        super.onRestoreInstanceState(savedInstanceState);
        getBinding().webView.restoreState(savedInstanceState);
    }

    @Override
    public Navigator getNavigator() {
        Navigator navigator = this.navigator;
        if (navigator != null) {
            return navigator;
        }
        // Reached only when injection has not run; the helper throws, so the null return is never
        // used. The getters below follow the same pattern.
        Intrinsics.throwUninitializedPropertyAccessException("navigator");
        return null;
    }

    @Override
    public GosAuthorizationBinding getBinding() {
        // The first call runs BindingFactory and inflates the layout; later calls return the
        // cached binding.
        return (GosAuthorizationBinding) binding.getValue();
    }

    /**
     * Throws instead of returning null if the binder has not yet assigned presenter, so WebClient
     * callbacks depend on binding having happened.
     */
    public final GosAuthorizationPresenter getPresenter() {
        GosAuthorizationPresenter presenter = this.presenter;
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

    /**
     * Called by the Moxy binder when it needs an instance; the injected Provider is untyped, so
     * the result is checked for null and cast.
     */
    public final GosAuthorizationPresenter providePresenter() {
        final Object it = getProviderPresenter().get();
        Intrinsics.checkNotNullExpressionValue(it, "providerPresenter.get()");
        return (GosAuthorizationPresenter) it;
    }
}
