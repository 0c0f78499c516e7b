/*
 * Holds app-wide messaging values: a fixed topic name, a token key name, and a country code and
 * page URL that can be changed.
 */
package com.zensara.phonechat;

public class Constants {
    // Firebase Related
    public static String COUNTRY_CODE = "";
    public static String DISPLAY_PAGE_URL = "";
    public static final String FIREBASE_SYAS_TOPIC = "SYAS_ALL_NOTIFICATIONS";
    public static String FIREBASE_DEVICE_TOKEN = "FIREBASE_DEVICE_TOKEN";
}
