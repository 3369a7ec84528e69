/*
 * Connects a WapLinkBaseActivity's WebView to page and network events. onPageStarted clears the
 * static WebViewUtils.loadError flag and onReceivedError sets it. onPageFinished then reads the
 * flag to choose between the web view and the fallback content view. Every navigation is caught
 * and either sent through WebViewUtils.loadUrl or left to the pay handler. Resource requests pass
 * through WebViewUtils.interceptRequest.
 */
package com.lanbevo.lanrelor.rubikwaplink.utils;

import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lanbevo.lanrelor.rubikpay.utils.ALiPayUtils;
import com.lanbevo.lanrelor.rubikui.utils.ViewUtils;
import com.lanbevo.lanrelor.rubikwaplink.WapLinkBaseActivity;

import java.io.IOException;

final class WebViewUtilsClient extends WebViewClient {
    final WapLinkBaseActivity activity;
    final WebView webView;
    final View contentView;

    WebViewUtilsClient(WapLinkBaseActivity activity, WebView webView, View contentView) {
        this.activity = activity;
        this.webView = webView;
        this.contentView = contentView;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        // The flag is static and shared, so it stays true until the next onPageStarted clears it.
        WebViewUtils.loadError = true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        ALiPayUtils.payParams.put("url", "0");
        WebViewUtils.loadError = false;
        activity.onLoadStart();
        activity.setCurrentUrl(url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // On a load error the web view is hidden and the content view is shown
        ViewUtils.setGone(webView, WebViewUtils.loadError);
        ViewUtils.setGone(contentView, !WebViewUtils.loadError);
        if (activity != null && !activity.isFinishing())
            activity.dismissLoading();
        activity.onLoadFinish();
        activity.setCurrentUrl(url);
        // Data is looked up under the exact finished url. A redirected or differently encoded url
        // finds a different entry.
        activity.applyUrlData(WebViewUtils.urlMap.get(url));
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // isPayHandled is only called when the url contains the pay keyword. Either way the method
        // returns true, so the WebView never navigates on its own and each load goes through
        // WebViewUtils.loadUrl.
        if (!url.contains(ALiPayUtils.payUrlKeyword) || !ALiPayUtils.isPayHandled())
            WebViewUtils.loadUrl(view, url, activity);
        return true;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        WebResourceResponse response = null;
        // Below Honeycomb the method returns null. On newer levels, if interceptRequest throws
        // IOException, the response from super is kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            response = super.shouldInterceptRequest(view, url);
            try {
                response = WebViewUtils.interceptRequest(activity, response, url);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return response;
    }
}
