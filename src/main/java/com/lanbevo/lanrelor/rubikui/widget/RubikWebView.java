/*
 * Wraps a WebView made in code so a layout can declare it as a widget; callers reach the page
 * through getWebView.
 */
package com.lanbevo.lanrelor.rubikui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.FrameLayout;

/**
 * A frame holding the WebView of a web-link page.
 */
public class RubikWebView extends FrameLayout {
    private final WebView webView;

    /**
     * Called when inflated from XML; the WebView fills the whole frame.
     */
    public RubikWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        webView = new WebView(context);
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public WebView getWebView() {
        return webView;
    }
}
