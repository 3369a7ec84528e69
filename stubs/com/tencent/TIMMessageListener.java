// Stand-in for the Tencent IM SDK (not served in this form): told of the messages that arrive.
package com.tencent;

import java.util.List;

public interface TIMMessageListener {
    void onNewMessages(List<TIMMessage> messages);
}
