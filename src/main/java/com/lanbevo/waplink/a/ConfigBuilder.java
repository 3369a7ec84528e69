/*
 * A fluent builder for the WapLink settings: each setter stores a value and returns this, so calls
 * chain. Unset fields keep Java defaults (false, 0, null), except showTitle, which starts true.
 * configUmeng, setResourcePath and setImagePath store nothing here. They forward at once to static
 * utilities, so they take effect when called, even if the builder is never used.
 */
package com.lanbevo.waplink.a;

import android.view.View;

import com.lanbevo.waplink.utils.WebJSUtils;
import com.lanrelor.umeng.share.UmengConfig;

public class ConfigBuilder {
    private boolean keepAlive;
    private boolean showLoading;
    private String name;
    private int type;
    private boolean enabled;
    private boolean needLogin;
    /**
     * This is the only field with a non-default initial value, so a page shows its title unless
     * setShowTitle(false) is called.
     */
    private boolean showTitle = true;
    private View.OnClickListener clickListener;
    private WebJSUIListener jsListener;

    public ConfigBuilder setName(String name) {
        this.name = name;
        return this;
    }

    public String getName() {
        return name;
    }


    public ConfigBuilder setKeepAlive(boolean keepAlive) {
        this.keepAlive = keepAlive;
        return this;
    }

    public ConfigBuilder setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
        return this;
    }

    /**
     * There is no matching disable, so once enabled a builder stays enabled.
     */
    public ConfigBuilder enable() {
        this.enabled = true;
        return this;
    }

    public ConfigBuilder setType(int type) {
        this.type = type;
        return this;
    }

    public ConfigBuilder setNeedLogin(boolean needLogin) {
        this.needLogin = needLogin;
        return this;
    }

    /**
     * @param showTitle 是否显示Title
     *                  默认true显示
     */
    public ConfigBuilder setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
        return this;
    }

    public ConfigBuilder setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public ConfigBuilder setJsListener(WebJSUIListener jsListener) {
        this.jsListener = jsListener;
        return this;
    }

    /**
     * 初始化友盟配置
     */
    public ConfigBuilder configUmeng(String appId, String appSec, String secondAppId, String secondAppSec) {
        // Runs immediately on the Umeng side; the builder keeps no copy of the keys.
        UmengConfig.init(appId, appSec, secondAppId, secondAppSec);
        return this;
    }


    public ConfigBuilder setResourcePath(String resourcePath) {
        // The path is kept in WebJSUtils, not in this builder, so it is global and the last call
        // wins.
        WebJSUtils.setResourcePath(resourcePath);
        return this;
    }

    public ConfigBuilder setImagePath(String imagePath) {
        WebJSUtils.setImagePath(imagePath);
        return this;
    }


    public boolean isKeepAlive() {
        return keepAlive;
    }

    public boolean isShowLoading() {
        return showLoading;
    }

    public int getType() {
        return type;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isNeedLogin() {
        return needLogin;
    }

    public boolean isShowTitle() {
        return showTitle;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public WebJSUIListener getJsListener() {
        return jsListener;
    }
}
