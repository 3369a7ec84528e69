/*
 * Holds what web page screens share: a loading dialog shown on load start when the shared config
 * allows, hooks for page finished, url and title, and back navigation that walks the WebView's
 * history before closing. Subclasses supply the WebView through getWebView.
 */
package com.lanbevo.lanrelor.rubikwaplink;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.lanbevo.waplink.a.AppWapLinkConfig;

/**
 * Base of the screens that show a web page. WebViewUtils' clients report the page's progress here.
 */
public abstract class WapLinkBaseActivity extends Activity {
    private ProgressDialog loadingDialog;
    private String currentUrl;

    public abstract WebView getWebView();

    public void onLoadStart() {
        // isFinishing keeps a dialog from showing over a closing activity; the dialog is made once
        // and reused.
        if (AppWapLinkConfig.getInstance().isShowLoading() && !isFinishing()) {
            if (loadingDialog == null) {
                loadingDialog = new ProgressDialog(this);
            }
            loadingDialog.show();
        }
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Only forwards to onPageFinished, which subclasses override.
     */
    public void onLoadFinish() {
        onPageFinished();
    }

    public void onPageFinished() {
    }

    public void onUrlLoaded(String url) {
    }

    public void onTitleReceived(String title) {
    }

    public void setCurrentUrl(String url) {
        currentUrl = url;
    }

    /**
     * Shows again the title kept for a page that was loaded before.
     */
    public void applyUrlData(String title) {
        if (title != null) {
            onTitleReceived(title);
        }
    }

    public void onBack() {
        // Back steps through the page history; only the first page closes the screen.
        if (getWebView().canGoBack()) {
            getWebView().goBack();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBack();
            // Returning true keeps the system from also handling back and finishing the activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
