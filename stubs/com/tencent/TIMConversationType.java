// Stand-in for the Tencent IM SDK (not served in this form): the kinds of conversation.
package com.tencent;

public enum TIMConversationType {
    Group
}
