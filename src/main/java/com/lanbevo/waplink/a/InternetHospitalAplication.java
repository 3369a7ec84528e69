/*
 * A base application for the app. In onCreate it initializes the WapLink config with the
 * subclass's isPatient value and names the shared builder after getAppName. It then creates the
 * audio/video control and the chat application helper. The control is exposed through the
 * QavControlListener contract.
 */
package com.lanbevo.waplink.a;

import android.support.multidex.MultiDexApplication;

import com.tencent.avsdk.control.QavsdkControl;
import com.tencent.avsdk.listener.QavControlListener;
import com.tencent.qcloud.timchat.MyApplication;

public abstract class InternetHospitalAplication extends MultiDexApplication implements QavControlListener{
    private ConfigBuilder configBuilder;
    QavsdkControl qavsdkControl;
    MyApplication myApplication;

    @Override
    public void onCreate() {
        super.onCreate();
        initConfig();
    }

    private void initConfig() {
        AppWapLinkConfig.init(this, isPatient());
        // This calls getInstance() without a builder, so a default builder is created unless one
        // was supplied earlier. setName changes that shared builder, so configBuilder is the same
        // object AppWapLinkConfig returns.
        configBuilder = AppWapLinkConfig.getInstance().getBuilder().setName(getAppName());
        qavsdkControl = new QavsdkControl(this);
        myApplication = new MyApplication(this);
    }

    public ConfigBuilder getConfigBuilder() {
        return configBuilder;
    }

    @Override
    public QavsdkControl getQavsdkControl() {
        return qavsdkControl;
    }

    public abstract boolean isPatient();

    public abstract String getAppName();
}
