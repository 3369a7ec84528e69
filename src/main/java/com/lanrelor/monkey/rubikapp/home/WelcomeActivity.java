/*
 * Shows the welcome layout fading from 10% to full opacity over 2000 ms. When the fade ends it
 * requests read and write external storage permission through BaseActivity.requestPermission, with
 * request codes 10 and 11. Each grant callback sets its own flag. HomeWapLinkActivity opens only
 * once both flags are true, checked right after the requests and again in
 * onRequestPermissionsResult. After a denial the welcome screen stays.
 */
package com.lanrelor.monkey.rubikapp.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.animation.Animation;
import android.view.animation.AlphaAnimation;
import android.widget.RelativeLayout;

import com.lanbevo.lanrelor.httpclient.base.BaseActivity;
import com.lanbevo.lanrelor.httpclient.listener.PermissionListener;
import com.lanbevo.lanrelor.httpclient.model.PermissionModel;
import com.lanrelor.monkey.rubikapp.R;

/**
 * app 启动时先进入的界面
 * <p/>
 * 包含: 启动界面-->转入首页
 */
public class WelcomeActivity extends BaseActivity {
    /**
     * Set only by the grant callbacks, and goHome needs both flags to be true.
     */
    boolean readStoragePermitted = false;
    boolean writeStoragePermitted = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_home_page_welcome);

        playWelcomeAnimation();
    }

    /**
     * 淡入效果，结束后申请存储权限，均已授权则进入首页
     */
    private void playWelcomeAnimation() {
        RelativeLayout v = (RelativeLayout) findViewById(R.id.welcome_page);
        AlphaAnimation aa = new AlphaAnimation(0.1f, 1.0f);
        aa.setDuration(2000);
        v.startAnimation(aa);
        // Only onAnimationEnd acts, so the permission requests start once the fade is over.
        aa.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Request codes 10 and 11 keep the read request and the write request apart.
                requestPermission(new PermissionModel("android.permission.READ_EXTERNAL_STORAGE", 10, new PermissionListener() {
                    @Override
                    public void onGranted() {
                        readStoragePermitted =true;
                    }
                    @Override
                    public void onDenied() {
                    }
                }));
                requestPermission(new PermissionModel("android.permission.WRITE_EXTERNAL_STORAGE", 11, new PermissionListener() {
                    @Override
                    public void onGranted() {
                        writeStoragePermitted =true;
                    }
                    @Override
                    public void onDenied() {
                    }
                }));
                // Goes home at once if both grant callbacks have already run by this point.
                if(readStoragePermitted && writeStoragePermitted){
                    goHome();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * A grant given later in the system dialog goes home once both storage permissions are held.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Checks the flags for every request code once the base class has handled the result.
        if (readStoragePermitted && writeStoragePermitted) {
            goHome();
        }
    }

    final void goHome() {
        startActivity(new Intent(this, HomeWapLinkActivity.class));
        // Finishing removes the welcome screen from the back stack, so back from the home page
        // does not return here.
        finish();
    }
}
