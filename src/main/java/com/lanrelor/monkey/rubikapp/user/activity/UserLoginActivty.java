/*
 * Signs the user in: login checks that both fields are filled, then posts them to the API. On
 * success the answer's "params" string reaches onLoadFinish, is saved through UserUtils, and the
 * screen closes; a failure is toasted by RequestBuilder and the screen stays open.
 */
package com.lanrelor.monkey.rubikapp.user.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.lanbevo.lanrelor.httpclient.base.BaseLoadingActivity;
import com.lanbevo.lanrelor.httpclient.builder.RequestBuilder;
import com.lanbevo.lanrelor.httpclient.utils.Toaster;
import com.lanrelor.monkey.rubikapp.R;
import com.lanrelor.monkey.rubikapp.utils.UserUtils;
import com.lanrelor.monkey.rubikapp.widget.SBHeaderView;

/**
 * Sign-in: the API answers the user's url parameters, which UserUtils keeps; then the screen closes.
 */
public class UserLoginActivty extends BaseLoadingActivity<String> {
    private EditText accountEdit;
    private EditText passwordEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentLayout comes first so the header and fields can be found in the layout.
        setContentLayout(R.layout.layout_user_login);
        new SBHeaderView(this).setTitle(R.string.user_login);
        accountEdit = (EditText) findViewById(R.id.et_account);
        passwordEdit = (EditText) findViewById(R.id.et_password);
        findViewById(R.id.btn_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
    }

    private void login() {
        // Only the account is trimmed; spaces in a password count.
        String account = accountEdit.getText().toString().trim();
        String password = passwordEdit.getText().toString();
        // An empty account or password is refused with a toast before any request.
        if (account.length() == 0 || password.length() == 0) {
            Toaster.show(this, getString(R.string.user_login_empty));
            return;
        }
        // The "params" field is a plain string, so build hands it on unchanged and the class given
        // is not used.
        new RequestBuilder(this)
                .api("Z001001")
                .param("account", account)
                .param("password", password)
                .parse("params", String.class)
                .request();
    }

    @Override
    public void onLoadFinish(String params) {
        UserUtils.setUserParams(this, params);
        finish();
    }
}
