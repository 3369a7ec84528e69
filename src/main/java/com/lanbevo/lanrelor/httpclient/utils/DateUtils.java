package com.lanbevo.lanrelor.httpclient.utils;

public class DateUtils {
    /**
     * The date part of "yyyy-MM-dd HH:mm:ss"; null gives "".
     */
    public static String formatDate(String dateTime) {
        return dateTime == null ? "" : dateTime.trim().split(" ")[0];
    }
}
