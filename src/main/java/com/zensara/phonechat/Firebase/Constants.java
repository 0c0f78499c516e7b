package com.zensara.phonechat.Firebase;

public class Constants {
    // Firebase Related
    public static String COUNTRY_CODE = "";
    /**
     * This class is separate from com.zensara.phonechat.Constants. FirebaseMessageService reads this
     * copy's DISPLAY_PAGE_URL.
     */
    public static String DISPLAY_PAGE_URL = "";
    public static final String FIREBASE_SYAS_TOPIC = "SYAS_ALL_NOTIFICATIONS";
    public static String FIREBASE_DEVICE_TOKEN = "FIREBASE_DEVICE_TOKEN";
}
