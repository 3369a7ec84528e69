// Stand-in for the Tencent IM SDK (not served in this form): the profiles, whose nicknames are kept in
// memory.
package com.tencent;

import java.util.HashMap;
import java.util.Map;

public class TIMFriendshipManager {
    private static final TIMFriendshipManager instance = new TIMFriendshipManager();
    private final Map<String, String> nickNames = new HashMap<>();
    private FriendshipListener listener;

    /** Told when the profile of a user changes. */
    public interface FriendshipListener {
        void onProfileUpdate(String identifier);
    }

    public static TIMFriendshipManager getInstance() {
        return instance;
    }

    public void setFriendshipListener(FriendshipListener listener) {
        this.listener = listener;
    }

    /** Sets the nickname of the logged-in user. */
    public void setNickName(String nickName, TIMCallBack callBack) {
        String user = TIMManager.getInstance().getLoginUser();
        synchronized (this) {
            nickNames.put(user, nickName);
        }
        callBack.onSuccess();
        if (listener != null) {
            listener.onProfileUpdate(user);
        }
    }
}
