// Stand-in for the Tencent IM SDK (not served in this form): a part of a message.
package com.tencent;

public abstract class TIMElem {
}
