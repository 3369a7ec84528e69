/*
 * Hosts a web page under a header bar whose buttons follow the web history. onCreate binds the
 * views, then hands the inner WebView to WebViewUtils for its settings, clients and error image.
 * The base class then calls back onUrlLoaded, onTitleReceived, onPageFinished and onBack as pages
 * load and back is pressed. The public static homeUrl and pendingLoad are shared by all instances,
 * and onResume loads homeUrl only while pendingLoad is true. The atHomePage flag is recomputed on
 * each URL load and decides whether back closes the activity or walks the history.
 */
package com.lanrelor.monkey.rubikapp.home;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanbevo.lanrelor.rubikpay.utils.ALiPayUtils;
import com.lanbevo.lanrelor.rubikui.utils.ViewUtils;
import com.lanbevo.lanrelor.rubikui.widget.RubikWebView;
import com.lanbevo.lanrelor.rubikwaplink.WapLinkBaseActivity;
import com.lanbevo.lanrelor.rubikwaplink.utils.WebViewUtils;
import com.lanbevo.waplink.a.AppWapLinkConfig;
import com.lanrelor.monkey.rubikapp.R;

public class HomeWapLinkActivity extends WapLinkBaseActivity {
    /**
     * waplink首页标题部分
     */
    private ImageButton leftButton; // 返回（图片）
    private TextView titleView;  // 中心标题
    private ImageButton rightButton;
    private Button headerRightButton;
    private LinearLayout closeLayout; // 关闭按钮

    /**
     * waplink首页内容部分
     */
    RubikWebView rubikWebView;
    private ImageView errorImage; // 异常情况下显示
    private RecyclerView functionList; // 首页功能列表
    public static String homeUrl;
    /**
     * Set in onUrlLoaded from whether the URL contains HOME_URL_FLAG, and read by onBack.
     */
    private boolean atHomePage = false;
    /**
     * Starts true, so the first onResume loads homeUrl; it stays false afterwards until something
     * sets it again.
     */
    public static boolean pendingLoad = true;
    /**
     * When true, the next onPageFinished clears the back history once and resets the flag.
     */
    boolean clearHistoryPending = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_waplink_main_r);
        initViews();
        // Must follow initViews, because rubikWebView is only bound there.
        WebViewUtils.initSettings(rubikWebView.getWebView());
        WebViewUtils.initClients(rubikWebView.getWebView());
        WebViewUtils.initErrorView(this, rubikWebView.getWebView(), errorImage);
    }

    private void initViews() {
        leftButton = (ImageButton) findViewById(R.id.ibtn_left_small);
        titleView = (TextView) findViewById(R.id.tv_header_title);
        rightButton = (ImageButton) findViewById(R.id.ibtn_right_small);
        headerRightButton = (Button) findViewById(R.id.btn_header_right);
        rubikWebView = (RubikWebView) findViewById(R.id.rwb_main);
        errorImage = (ImageView) findViewById(R.id.iv_error);
        functionList = (RecyclerView) findViewById(R.id.rclv_functions);
        closeLayout = (LinearLayout) findViewById(R.id.llyt_left_close);

        // The left button and the close area both just finish the activity, whatever the web
        // history holds.
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }

    @Override
    public void onUrlLoaded(String url) {
        // 首页左图标显示不同icon
        ViewUtils.setGone(headerRightButton, true);
        ViewUtils.setGone(rightButton, true);
        ViewUtils.setInvisible(functionList, true);
        // A URL containing the home flag gets the home icon, and any other URL gets the back icon.
        if (url.contains(AppWapLinkConfig.HOME_URL_FLAG)) {
            atHomePage = true;
            leftButton.setImageResource(R.drawable.bg_home_unselect);
        } else {
            atHomePage = false;
            leftButton.setImageResource(R.drawable.bg_back_unselect);
        }

        // 根据能否后退控制左按钮
        if (!atHomePage && this.rubikWebView.getWebView().canGoBack()) {
            ViewUtils.setGone(leftButton, false);
        } else {
            ViewUtils.setGone(leftButton, true);
        }

    }

    @Override
    public void onBack() {
        // On the home page, or with no history, back closes the activity instead of navigating.
        if (atHomePage || !this.rubikWebView.getWebView().canGoBack()) {
            finish();
        } else {
            // While ALiPayUtils reports a payment in progress, back steps two history entries at
            // once instead of one.
            if (ALiPayUtils.isPaying()) {
                this.rubikWebView.getWebView().goBackOrForward(-2);
            } else {
                this.rubikWebView.getWebView().goBack();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (pendingLoad) {
            // The flag is cleared before loading, so a later resume does not reload the home URL.
            pendingLoad = false;
            this.rubikWebView.getWebView().loadUrl(homeUrl);
        }
    }

    @Override
    public void onTitleReceived(String title) {
        titleView.setText(title);
    }

    @Override
    public void onPageFinished() {
        if (clearHistoryPending) {
            clearHistoryPending = false;
            // Clearing history after the page finishes leaves the finished page as the only entry,
            // so the canGoBack check below then hides the close area.
            this.rubikWebView.getWebView().clearHistory();
        }
        // The close area is visible only while the WebView has history to go back to.
        if (!this.rubikWebView.getWebView().canGoBack()) {
            ViewUtils.setGone(closeLayout, true);
        } else {
            ViewUtils.setGone(closeLayout, false);
        }
    }

    @Override
    public WebView getWebView() {
        return rubikWebView.getWebView();
    }
}
