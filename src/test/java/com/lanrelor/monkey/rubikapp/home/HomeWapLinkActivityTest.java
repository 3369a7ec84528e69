/*
 * Exercises HomeWapLinkActivity's web view by calling the WebViewClient and WebChromeClient it
 * installs directly, as the web engine would. setUp sets the static pendingLoad flag, builds the
 * activity and captures the web view, its shadow and its client, which all three tests use. The
 * tests cover title and back navigation, answering requests from a local resource folder, and the
 * error view that a failed load shows and a reload clears.
 */
package com.lanrelor.monkey.rubikapp.home;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.lanbevo.lanrelor.rubikpay.utils.ALiPayUtils;
import com.lanbevo.waplink.a.AppWapLinkConfig;
import com.lanrelor.monkey.rubikapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeWapLinkActivityTest {
    private static final String NEWS = "http://127.0.0.1:8080/news/1.html";
    private HomeWapLinkActivity home;
    private WebView web;
    private ShadowWebView shadowWeb;
    private WebViewClient client;

    @Before
    public void setUp() {
        // The flag is static, so it is set again before every build rather than relying on what an
        // earlier test left.
        HomeWapLinkActivity.pendingLoad = true;
        home = Robolectric.buildActivity(HomeWapLinkActivity.class).setup().get();
        web = home.getWebView();
        shadowWeb = shadowOf(web);
        client = shadowWeb.getWebViewClient();
    }

    @Test
    public void loadsHomeShowsTitleAndGoesBackThroughHistoryThenFinishes() {
        assertEquals(HomeWapLinkActivity.homeUrl, shadowWeb.getLastLoadedUrl());
        // The chrome client's title callback is the path by which a page title reaches the header.
        shadowWeb.getWebChromeClient().onReceivedTitle(web, "首页");
        assertEquals("首页", ((TextView) home.findViewById(R.id.tv_header_title)).getText().toString());

        // With history reported, the left button is expected to be visible and back is expected to
        // go back in the web view rather than finish.
        shadowWeb.setCanGoBack(true);
        // true means the client handled the URL itself, here by loading NEWS into the same web
        // view.
        assertTrue(client.shouldOverrideUrlLoading(web, NEWS));
        assertEquals(NEWS, shadowWeb.getLastLoadedUrl());
        View left = home.findViewById(R.id.ibtn_left_small);
        assertEquals(View.VISIBLE, left.getVisibility());
        client.onPageFinished(web, NEWS);
        assertEquals(View.VISIBLE, home.findViewById(R.id.llyt_left_close).getVisibility());

        // The back key with history makes one goBack call.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadowWeb.getGoBackInvocations());
        // onBack with payParams url set to "1" makes two more calls, for a total of 1 + 2 = 3.
        // payParams is static shared state, so "0" is put back right after.
        ALiPayUtils.payParams.put("url", "1");
        home.onBack();
        ALiPayUtils.payParams.put("url", "0");
        assertEquals(3, shadowWeb.getGoBackInvocations());
        assertFalse(home.isFinishing());

        // With no history and the home URL loaded, the left button is gone, yet clicking it still
        // finishes the activity.
        shadowWeb.setCanGoBack(false);
        client.shouldOverrideUrlLoading(web, HomeWapLinkActivity.homeUrl);
        assertEquals(View.GONE, left.getVisibility());
        left.performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void requestsAreServedFromTheResourceFolderWhenItHoldsThePath() throws Exception {
        File folder = Files.createTempDirectory("resource").toFile();
        new File(folder, "js").mkdir();
        Files.write(new File(folder, "js/app.js").toPath(), "var a = 1;".getBytes("UTF-8"));
        // The resource path is set on the shared AppWapLinkConfig builder, so the client looks up
        // files under this temporary folder.
        AppWapLinkConfig.getInstance().getBuilder().setResourcePath(folder.getPath());

        // The query ?v=2 plays no part in the lookup: the path /js/app.js maps to
        // folder/js/app.js.
        WebResourceResponse response = client.shouldInterceptRequest(web, "http://127.0.0.1:8080/js/app.js?v=2");
        assertEquals("var a = 1;", new BufferedReader(new InputStreamReader(response.getData(), "UTF-8")).readLine());
        // A path with no file in the folder gives null, so the web view handles the request
        // itself.
        assertNull(client.shouldInterceptRequest(web, "http://127.0.0.1:8080/js/other.js"));
    }

    @Test
    public void failedLoadShowsTheErrorViewWhoseTapReloads() {
        // The error is reported between the start and finish of one load. Once it finishes, the
        // error view is visible and the web view is gone.
        client.onPageStarted(web, NEWS, null);
        client.onReceivedError(web, -2, "net::ERR_CONNECTION_REFUSED", NEWS);
        client.onPageFinished(web, NEWS);
        View error = home.findViewById(R.id.iv_error);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(View.GONE, web.getVisibility());

        // Tapping the error image reloads once, and a later load with no error puts the web view
        // back.
        error.performClick();
        assertEquals(1, shadowWeb.getReloadInvocations());
        client.onPageStarted(web, NEWS, null);
        client.onPageFinished(web, NEWS);
        assertEquals(View.GONE, error.getVisibility());
        assertEquals(View.VISIBLE, web.getVisibility());
    }
}
