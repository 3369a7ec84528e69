/*
 * Passes the chat SDK's refresh to observers, with no argument.
 */
package com.tencent.qcloud.presentation.event;

import com.tencent.TIMManager;

import java.util.Observable;

/**
 * 数据刷新通知：登录后用户数据已载入时告诉观察者
 */
public class RefreshEvent extends Observable implements TIMManager.RefreshListener {
    private static RefreshEvent instance = new RefreshEvent();

    /**
     * Registers with the SDK when the shared instance is created, which happens when the class is
     * first loaded, so no init call is needed.
     */
    private RefreshEvent() {
        TIMManager.getInstance().setRefreshListener(this);
    }

    public static RefreshEvent getInstance() {
        return instance;
    }

    @Override
    public void onRefresh() {
        setChanged();
        notifyObservers();
    }
}
