/*
 * Passes the chat SDK's group updates to observers as the group's id, once init has registered the
 * shared instance.
 */
package com.tencent.qcloud.presentation.event;

import com.tencent.TIMGroupManager;

import java.util.Observable;

/**
 * 群变更通知：把建群或成员变化的群id告诉观察者
 */
public class GroupEvent extends Observable implements TIMGroupManager.GroupListener {
    private static GroupEvent instance = new GroupEvent();

    public static GroupEvent getInstance() {
        return instance;
    }

    public void init() {
        TIMGroupManager.getInstance().setGroupListener(this);
    }

    @Override
    public void onGroupUpdate(String groupId) {
        // notifyObservers notifies no one unless setChanged comes first.
        setChanged();
        notifyObservers(groupId);
    }
}
