package com.lanbevo.lanrelor.httpclient.base;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.lanbevo.lanrelor.rubikui.utils.ViewUtils;

/**
 * A screen that loads its data through RequestBuilder: the loading view shows while a request
 * runs, and the result arrives in onLoadFinish.
 */
public class BaseLoadingActivity<T> extends BaseActivity {
    private ProgressBar loadingView;

    /**
     * Shows the layout with the (hidden) loading view over it.
     */
    public void setContentLayout(int layoutId) {
        FrameLayout frame = new FrameLayout(this);
        getLayoutInflater().inflate(layoutId, frame);
        loadingView = new ProgressBar(this);
        ViewUtils.setGone(loadingView, true);
        frame.addView(loadingView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(frame);
    }

    public void showLoading(boolean show) {
        if (loadingView != null) {
            ViewUtils.setGone(loadingView, !show);
        }
    }

    /**
     * Receives the loaded result on the UI thread.
     */
    public void onLoadFinish(T result) {
    }
}
