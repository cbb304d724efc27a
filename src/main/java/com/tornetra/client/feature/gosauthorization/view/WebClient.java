/*
 * Ties the sign-in WebView to its activity: a page start shows the progress bar, and a page finish
 * or load error hides it. Each finished page with a non-null URL is passed to the presenter's
 * authorize. SSL errors are settled by comparing the server certificate with the list the activity
 * passes in.
 */
package com.tornetra.client.feature.gosauthorization.view;

import android.graphics.Bitmap;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.security.cert.Certificate;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.common.CertificateUtils;

public final class WebClient extends WebViewClient {

    private final ArrayList certificates;

    private final GosAuthorizationActivity activity;

    public WebClient(ArrayList certificates, GosAuthorizationActivity activity) {
        this.certificates = certificates;
        this.activity = activity;
    }

    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Hides the progress bar so a failed load does not leave it showing; no message is shown
        // to the user.
        activity.hideProgress();
    }

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        activity.showProgress();
    }

    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.hideProgress();
        if (url != null) {
            // Each finished page starts its own authorize call and subscription.
            activity.getPresenter().authorize(url);
        }
    }

    // Proceeds only when the server certificate is one of the trusted ones
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // A null error gives parseCertificate a null input; whenever it returns null nothing can
        // match and the load is cancelled.
        SslCertificate cert = error != null ? error.getCertificate() : null;
        Certificate certificate = CertificateUtils.CertificateLoader.parseCertificate(cert);
        // Entries are compared with equals; an empty list always ends in cancel.
        for (Certificate certificateITerator : (Iterable<? extends Certificate>) certificates) {
            if (certificate != null && Intrinsics.areEqual(certificateITerator, certificate)) {
                if (handler != null) {
                    handler.proceed();
                }
                return;
            }
        }
        if (handler != null) {
            handler.cancel();
        }
    }
}
