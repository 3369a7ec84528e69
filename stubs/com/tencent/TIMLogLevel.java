// Stand-in for the Tencent IM SDK (not served in this form): its log levels.
package com.tencent;

public enum TIMLogLevel {
    OFF, ERROR, WARN, INFO, DEBUG
}
