/*
 * Drives the state-services sign-in from the log-in screen's button through to the signed-in main
 * screen, and drives the failing case that stays signed out. The stub server's base URL gives the
 * portal page, which goes into a system property before each screen is built. Each test opens the
 * screen through openFromTheLogInScreen, submits the page's form over plain HTTP with submit, and
 * passes the final URL to the WebView's client, which makes the screen decide. The order matters:
 * the start page is finished first, then the last URL.
 */
package com.tornetra.client.feature.gosauthorization;

import static com.tornetra.client.feature.main.SignedInMainScreen.nextStarted;
import static com.tornetra.client.feature.main.SignedInMainScreen.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import app.repository.AuthRepository;

import com.tornetra.client.feature.authorization.view.AuthorizationActivity;
import com.tornetra.client.feature.gosauthorization.view.GosAuthorizationActivity;
import com.tornetra.client.feature.main.StubSchoolServer;
import com.tornetra.client.feature.main.view.MainActivity;
import com.tornetra.client.feature.splash.view.SplashActivity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.smolensk.teacher.R;

/**
 * The state-services sign-in against the stub server's stand-in page. Robolectric's WebView
 * loads nothing: the test plays its part, fetching and submitting the page over HTTP and handing each
 * URL it reaches to the screen's own WebClient.
 */
@RunWith(RobolectricTestRunner.class)
public class GosAuthorizationActivityTest {
    @Rule
    public final StubSchoolServer school = new StubSchoolServer();
    /**
     * The portal page's absolute URL. It is both the URL the screen must load and the base that
     * submit resolves its requests against.
     */
    private String page;

    @Before
    public void pointThePortalAtTheServer() {
        // A base URL ending in "apiv3/" becomes the same host and port ending in "esia", so the
        // page is served by the same stub server.
        page = school.server.baseUrl().replace("apiv3/", "esia");
        // Must be set before the screen is built, because the test expects the screen to load
        // exactly this URL.
        System.setProperty("school.portal.url", page);
    }

    @After
    public void clearThePortal() {
        // Clears the property so a later test class cannot load a page on a server that has
        // stopped.
        System.clearProperty("school.portal.url");
    }

    @Test
    public void theButtonOfTheLogInScreenOpensThePageWhoseLastUrlSignsTheTeacherIn() throws Exception {
        GosAuthorizationActivity screen = openFromTheLogInScreen();
        WebView web = screen.getBinding().webView;
        // The screen has asked its WebView to load the portal page, and nothing else since.
        assertEquals(page, shadowOf(web).getLastLoadedUrl());

        // The right password gives a redirect target that the screen accepts as signed in.
        String last = submit("teacher", "secret");
        // The WebView loads nothing under Robolectric, so the finished page is reported to the
        // screen's client by hand.
        shadowOf(web).getWebViewClient().onPageFinished(web, last);

        // Signed in, the app starts over: the splash screen brings the profile and opens the main screen.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, nextStarted(screen)).setup().get();
        // The splash screen's own next screen shows that the sign-in stuck, not just that
        // something was started.
        Intent next = nextStarted(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The profile's name reaches the drawer only after its load finishes on the looper, so the
        // test waits for it.
        waitUntil(() -> "Petrova Anna Sergeevna".equals(main.getBinding().drawerViewLayout.userName.getText().toString()));
    }

    @Test
    public void aPageThatEndsWithoutATokenLeavesTheUserSignedOutWithTheError() throws Exception {
        GosAuthorizationActivity screen = openFromTheLogInScreen();
        WebView web = screen.getBinding().webView;

        // The wrong password makes the server redirect to a URL that the screen must refuse.
        String last = submit("teacher", "wrong");
        shadowOf(web).getWebViewClient().onPageFinished(web, last);

        // The error arrives as a snackbar on the sign-in screen's window once the refused URL has
        // been handled.
        waitUntil(() -> {
            TextView shown = screen.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
            return shown != null && screen.getString(R.string.error_unknown).equals(shown.getText().toString());
        });
        // Reaches the session through the presenter's use case and its repository, so the check
        // reads the same session object the screen used.
        assertFalse(((AuthRepository) screen.presenter.authorizeUseByGosUseCase.repository).userSession.isAuthorized());
        // Nothing was started, so the user stays on the sign-in screen.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    /**
     * Shared by both tests: the sign-in screen is reached the way a user reaches it, never built
     * directly.
     */
    private GosAuthorizationActivity openFromTheLogInScreen() throws Exception {
        AuthorizationActivity login = Robolectric.buildActivity(AuthorizationActivity.class).setup().get();
        // The button is asserted visible before the click, so a hidden button cannot pass
        // unnoticed.
        assertEquals(View.VISIBLE, login.getBinding().loginViaGosuslugi.getVisibility());
        login.getBinding().loginViaGosuslugi.performClick();
        // Builds the screen from the intent the log-in screen started, with its extras kept.
        GosAuthorizationActivity screen = Robolectric.buildActivity(GosAuthorizationActivity.class, nextStarted(login)).setup().get();
        // The start page as the WebView would show it: nothing is decided on it.
        shadowOf(screen.getBinding().webView).getWebViewClient().onPageFinished(screen.getBinding().webView, page);
        // The screen has loaded and finished its start page, ready for the form's last URL.
        return screen;
    }

    /** Fetches the stand-in page, submits its form and follows its redirect to the last URL. */
    private String submit(String login, String password) throws Exception {
        // A GET of the page, playing the part of the WebView.
        HttpURLConnection form = (HttpURLConnection) new URL(page).openConnection();
        String html = new String(form.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // The page must carry the password field, or the POST below would test nothing.
        assertEquals(true, html.contains("name=\"password\""));
        // The absolute path "/esia" resolves against the page's scheme, host and port.
        HttpURLConnection post = (HttpURLConnection) new URL(new URL(page), "/esia").openConnection();
        // Redirects are not followed, so the 302 and its Location header can be read.
        post.setInstanceFollowRedirects(false);
        post.setRequestMethod("POST");
        // Without this the connection would not open a request body.
        post.setDoOutput(true);
        try (OutputStream out = post.getOutputStream()) {
            // The values go in form-encoded but unescaped, so a login or password holding "&", "="
            // or "%" would reach the server changed.
            out.write(("login=" + login + "&password=" + password).getBytes(StandardCharsets.UTF_8));
        }
        // Both passwords must be answered with a redirect; the URL it points to carries the
        // difference.
        assertEquals(302, post.getResponseCode());
        // Resolving against the page makes both a relative and an absolute Location yield a full
        // URL.
        return new URL(new URL(page), post.getHeaderField("Location")).toString();
    }
}
