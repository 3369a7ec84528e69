// Stand-in for the Tencent IM SDK (not served in this form): a conversation, whose messages are kept
// in memory; a message sent to it is handed on to the message listeners.
package com.tencent;

import java.util.ArrayList;
import java.util.List;

public class TIMConversation {
    private final List<TIMMessage> messages = new ArrayList<>();
    private final String peer;

    TIMConversation(String peer) {
        this.peer = peer;
    }

    public String getPeer() {
        return peer;
    }

    /** The last count messages, oldest first. */
    public synchronized void getMessage(int count, TIMValueCallBack<List<TIMMessage>> callBack) {
        int from = Math.max(0, messages.size() - count);
        callBack.onSuccess(new ArrayList<>(messages.subList(from, messages.size())));
    }

    /** Sends the message as the logged-in user. */
    public void sendMessage(TIMMessage message, TIMValueCallBack<TIMMessage> callBack) {
        synchronized (this) {
            message.sender = TIMManager.getInstance().getLoginUser();
            message.conversation = this;
            messages.add(message);
        }
        callBack.onSuccess(message);
        TIMManager.getInstance().notifyNewMessage(message);
    }
}
