// Stand-in for the Tencent IM SDK (not served in this form): its manager singleton, which keeps the
// login and the conversations in memory and hands each message sent to a conversation to the message
// listeners on the main thread.
package com.tencent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class TIMManager {
    private static final TIMManager instance = new TIMManager();
    private TIMLogLevel logLevel = TIMLogLevel.DEBUG;
    private boolean logPrintEnable = true;
    private Context context;
    private String loginUser;
    private RefreshListener refreshListener;
    private final Map<String, TIMConversation> conversations = new HashMap<>();
    private final List<TIMMessageListener> messageListeners = new CopyOnWriteArrayList<>();

    /** Told when the data of a user have been loaded after a login. */
    public interface RefreshListener {
        void onRefresh();
    }

    public static TIMManager getInstance() {
        return instance;
    }

    public void setLogLevel(TIMLogLevel level) {
        logLevel = level;
    }

    public void setLogPrintEnable(boolean enable) {
        logPrintEnable = enable;
    }

    public void init(Context context) {
        this.context = context;
    }

    public void setRefreshListener(RefreshListener listener) {
        refreshListener = listener;
    }

    /** Logs in; an empty identifier or signature is refused. */
    public void login(String identifier, String userSig, TIMCallBack callBack) {
        if (TextUtils.isEmpty(identifier) || TextUtils.isEmpty(userSig)) {
            callBack.onError(1, "identifier and user signature are required");
            return;
        }
        loginUser = identifier;
        callBack.onSuccess();
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    public String getLoginUser() {
        return loginUser;
    }

    /** The conversation with a user or in a group, made on first use. */
    public synchronized TIMConversation getConversation(TIMConversationType type, String peer) {
        String key = type + "/" + peer;
        TIMConversation conversation = conversations.get(key);
        if (conversation == null) {
            conversation = new TIMConversation(peer);
            conversations.put(key, conversation);
        }
        return conversation;
    }

    public void addMessageListener(TIMMessageListener listener) {
        messageListeners.add(listener);
    }

    public void removeMessageListener(TIMMessageListener listener) {
        messageListeners.remove(listener);
    }

    /** Hands a new message to the listeners on the main thread. */
    void notifyNewMessage(final TIMMessage message) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (TIMMessageListener listener : messageListeners) {
                    listener.onNewMessages(Collections.singletonList(message));
                }
            }
        });
    }
}
