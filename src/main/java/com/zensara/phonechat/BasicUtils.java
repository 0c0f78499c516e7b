/*
 * Small device and file helpers: checking for a named file in the public Downloads folder, turning
 * byte counts into readable sizes, building a display name from manufacturer and model,
 * title-casing words, reading a device identifier and returning a fixed version string. The
 * helpers share no state, and getDeviceName is the only one that calls another (capitalize).
 */
package com.zensara.phonechat;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.io.File;
import java.util.Locale;

public class BasicUtils {
    public boolean isFileExist(String fileToLook) {
        File fileDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File[] fileList = fileDir.listFiles();

        for (File file : fileList) {
            // The name match ignores case, and a directory with that name does not count as a hit.
            if (file.isFile() && fileToLook.equalsIgnoreCase(file.getName())) {
                return true;
            }
        }

        return false;
    }

    public static String formatFileSize(long size) {
        String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        double fileSize = size;
        int unitIndex;
        // Divides by 1024 until the value drops below 1024 or the unit reaches TB, so it divides
        // at most four times; for example, 1536 becomes 1.5 with index 1, giving "1.50 KB".
        for (unitIndex = 0; fileSize >= 1024 && unitIndex < units.length - 1; ++unitIndex) {
            fileSize /= 1024;
        }

        // The default locale sets the decimal separator, so some devices show "1,50 KB".
        return String.format(Locale.getDefault(), "%.2f %s", fileSize, units[unitIndex]);
    }

    public String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // startsWith is case-sensitive: manufacturer "acme" with model "acme x1" gives "Acme X1",
        // while model "X1" gives "Acme X1" by joining the two.
        return model.startsWith(manufacturer) ? capitalize(model) : capitalize(manufacturer) + " " + model;
    }

    public String capitalize(String s) {
        if (TextUtils.isEmpty(s)) {
            return s;
        } else {
            boolean capitalizeNext = true;
            StringBuilder phrase = new StringBuilder();

            for (char c : s.toCharArray()) {
                // The flag stays set until a letter appears, so "1abc def" becomes "1Abc Def";
                // only whitespace sets it again, so "a-b" stays "A-b".
                if (capitalizeNext && Character.isLetter(c)) {
                    phrase.append(Character.toUpperCase(c));
                    capitalizeNext = false;
                } else {
                    if (Character.isWhitespace(c)) {
                        capitalizeNext = true;
                    }

                    phrase.append(c);
                }
            }

            return phrase.toString();
        }
    }

    public String getIMEI(Context context) {
        String deviceID;
        // From API 29 the hardware ID is not read and the Settings ANDROID_ID is used. Older
        // versions try the telephony ID first and fall back to ANDROID_ID when it is null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            deviceID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } else {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager.getDeviceId() != null) {
                deviceID = telephonyManager.getDeviceId();
            } else {
                deviceID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
        }

        return deviceID;
    }

    public String getAppVersion() {
        return "8.0.6";
    }
}
