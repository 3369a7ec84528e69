/*
 * Passes the chat SDK's profile updates to observers as the changed user's identifier, once init
 * has registered the shared instance.
 */
package com.tencent.qcloud.presentation.event;

import com.tencent.TIMFriendshipManager;

import java.util.Observable;

/**
 * 资料变更通知：把变更用户的id告诉观察者
 */
public class FriendshipEvent extends Observable implements TIMFriendshipManager.FriendshipListener {
    private static FriendshipEvent instance = new FriendshipEvent();

    public static FriendshipEvent getInstance() {
        return instance;
    }

    public void init() {
        TIMFriendshipManager.getInstance().setFriendshipListener(this);
    }

    @Override
    public void onProfileUpdate(String identifier) {
        // Without setChanged, notifyObservers would notify no one.
        setChanged();
        notifyObservers(identifier);
    }
}
