/*
 * Shows one web page under a header: the WebView from the layout's RubikWebView is set up through
 * WebViewUtils, then loads the "url" extra. Page titles go to the header, and the header's left
 * button goes back just like the back key.
 */
package com.lanbevo.lanrelor.rubikwaplink;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanbevo.lanrelor.rubikui.widget.RubikWebView;
import com.lanbevo.lanrelor.rubikwaplink.utils.WebViewUtils;

/**
 * Shows the web page of the "url" extra.
 */
public class WapLinkMainActivity extends WapLinkBaseActivity {
    private WebView webView;
    private TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_waplink_main_r);
        titleView = (TextView) findViewById(R.id.tv_header_title);
        webView = ((RubikWebView) findViewById(R.id.rwb_main)).getWebView();
        findViewById(R.id.ibtn_left_small).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });
        // Settings and clients are set before loadUrl so the first page already reports its title
        // and load errors.
        WebViewUtils.initSettings(webView);
        WebViewUtils.initClients(webView);
        WebViewUtils.initErrorView(this, webView, (ImageView) findViewById(R.id.iv_error));
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onTitleReceived(String title) {
        titleView.setText(title);
    }

    @Override
    public WebView getWebView() {
        return webView;
    }
}
