// Stand-in for the Alipay payment client hand-off (a billing service, not rebuilt here): there is no
// Alipay client on this machine, so a pay url is never handled and the page loads it itself.
package com.lanbevo.lanrelor.rubikpay.utils;

import java.util.HashMap;
import java.util.Map;

public class ALiPayUtils {
    /**
     * "url" is "1" while a payment runs in the Alipay client, "0" otherwise.
     */
    public static final Map<String, String> payParams = new HashMap<>();
    public static String payUrlKeyword = "alipay";

    public static boolean isPaying() {
        return "1".equals(payParams.get("url"));
    }

    /**
     * Hands the pay url to the Alipay client; without one it answers not handled.
     */
    public static boolean isPayHandled() {
        return false;
    }
}
