/*
 * Shows the user settings screen. onCreate sets the layout, then initViews builds the header and
 * binds three list items, the exit button and the version label. After that showVersion writes the
 * version text and bindListeners attaches click handlers. This order is needed because the last
 * two steps use fields that only initViews fills.
 */
package com.lanrelor.monkey.rubikapp.user.activity;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lanbevo.lanrelor.httpclient.base.BaseLoadingActivity;
import com.lanrelor.monkey.rubikapp.R;
import com.lanrelor.monkey.rubikapp.widget.ListItemSBSingleLine;
import com.lanrelor.monkey.rubikapp.widget.SBHeaderView;

public class UserSettingMainActivity extends BaseLoadingActivity<String> {
    private ListItemSBSingleLine updateItem; //版本更新
    private ListItemSBSingleLine lawItem;//隐私协议
    private ListItemSBSingleLine feedbackItem;//意见反馈
    private Button exitButton;//退出登录
    private TextView versionText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lauout_sb_user_setting);
        initViews();
        showVersion();
        bindListeners();
    }
    private void showVersion() {
        // For example, versionName "2.1" gives "当前版本号：V2.1（Build  3.0.3）", with two spaces after
        // Build.
        versionText.setText(("当前版本号：V" + getPackageInfo(this).versionName)+"（Build  " + "3.0.3" + "）");
    }
    private void initViews() {
        // The header is built from this activity, with its title set from the user_setting string
        // resource.
        SBHeaderView sbUi = new SBHeaderView(this);
        sbUi.setTitle(R.string.user_setting);
        updateItem = (ListItemSBSingleLine) findViewById(R.id.lisltv_update);
        lawItem = (ListItemSBSingleLine) findViewById(R.id.lisltv_law);
        feedbackItem = (ListItemSBSingleLine) findViewById(R.id.lisltv_feedback);
        exitButton = (Button) findViewById(R.id.btn_exit);
        versionText = (TextView) findViewById(R.id.version);

    }
    private void bindListeners() {
        updateItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        lawItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        feedbackItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Looks up this app's own PackageInfo, asking for configuration info as well. On any exception
     * it prints the stack trace and returns null.
     */
    private static PackageInfo getPackageInfo(Context c) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = c.getPackageManager().getPackageInfo(c.getPackageName(), PackageManager.GET_CONFIGURATIONS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return packageInfo;
    }

    /**
     * Takes a String, matching this class's BaseLoadingActivity type argument.
     */
    @Override
    public void onLoadFinish(String result) {
    }
}
