package com.lanbevo.lanrelor.rubikwaplink.utils;

import android.net.Uri;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import com.lanbevo.lanrelor.rubikwaplink.WapLinkBaseActivity;
import com.lanbevo.waplink.utils.WebJSUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Sets up the web view of a WapLinkBaseActivity and routes its navigation.
 */
public class WebViewUtils {
    /**
     * Set when the page being loaded failed; WebViewUtilsClient then shows the error view.
     */
    static boolean loadError;
    /**
     * The title each url showed, given back to the activity when that url is shown again.
     */
    static final Map<String, String> urlMap = new HashMap<>();

    public static void initSettings(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
    }

    public static void initClients(final WebView webView) {
        final WapLinkBaseActivity activity = (WapLinkBaseActivity) webView.getContext();
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                urlMap.put(view.getUrl(), title);
                activity.onTitleReceived(title);
            }
        });
    }

    /**
     * The error image replaces the page after a failed load; a tap on it loads the page again.
     */
    public static void initErrorView(WapLinkBaseActivity activity, final WebView webView, ImageView errorView) {
        webView.setWebViewClient(new WebViewUtilsClient(activity, webView, errorView));
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.reload();
            }
        });
    }

    public static void loadUrl(WebView webView, String url, WapLinkBaseActivity activity) {
        activity.onUrlLoaded(url);
        webView.loadUrl(url);
    }

    /**
     * Serves the file of the resource folder whose path matches the url's, else the given response.
     */
    public static WebResourceResponse interceptRequest(WapLinkBaseActivity activity, WebResourceResponse response, String url) throws IOException {
        String path = Uri.parse(url).getPath();
        if (path == null) {
            return response;
        }
        File file = new File(WebJSUtils.getResourcePath(), path);
        if (!file.isFile()) {
            return response;
        }
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url));
        return new WebResourceResponse(mimeType, "UTF-8", new FileInputStream(file));
    }
}
