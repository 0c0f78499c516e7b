/*
 * Checks the BasicUtils helpers under Robolectric: byte sizes as text, word capitalisation, the
 * device name built from the manufacturer and model, the device id, and looking up a name in the
 * public Downloads folder.
 */
package com.zensara.phonechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Environment;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import java.io.File;

/** The device and file helpers. */
@RunWith(RobolectricTestRunner.class)
public class BasicUtilsTest {
    /**
     * formatFileSize is called statically; the other helpers need an instance.
     */
    private final BasicUtils utils = new BasicUtils();

    @Test
    public void formatFileSizeStepsBy1024AndStopsAtTB() {
        assertEquals("512.00 B", BasicUtils.formatFileSize(512));
        // 1536 / 1024 = 1.5, shown with two decimals as "1.50 KB".
        assertEquals("1.50 KB", BasicUtils.formatFileSize(1536));
        // 2048 << 40 bytes is 2048 TB; the unit goes no higher than TB, so the number is left at
        // 2048.
        assertEquals("2048.00 TB", BasicUtils.formatFileSize(2048L << 40));
    }

    @Test
    public void capitalizeUppercasesTheFirstLetterOfEachWord() {
        assertEquals("Hello Big World", utils.capitalize("hello big world"));
        // The "a" after the bracket is still capitalised, and a leading non-letter is kept as it
        // is.
        assertEquals("(Ab Cd", utils.capitalize("(ab cd"));
        assertEquals("", utils.capitalize(""));
    }

    @Test
    public void deviceNameNamesTheManufacturerOnce() {
        ShadowBuild.setManufacturer("samsung");
        ShadowBuild.setModel("samsung sm-g960f");
        // When the model already starts with the manufacturer, only the model is used,
        // capitalised.
        assertEquals("Samsung Sm-g960f", utils.getDeviceName());
        ShadowBuild.setManufacturer("google");
        ShadowBuild.setModel("pixel 8");
        // Otherwise the capitalised manufacturer comes first and the model follows unchanged.
        assertEquals("Google pixel 8", utils.getDeviceName());
    }

    @Test
    public void imeiIsTheAndroidIdOnSdk35() {
        Context context = RuntimeEnvironment.getApplication();
        // Robolectric's secure settings are seeded, so getIMEI returns this ANDROID_ID.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        assertEquals("9774d56d682e549c", utils.getIMEI(context));
    }

    @Test
    public void fileExistsOnlyForAFileDirectlyInDownloadsIgnoringCase() throws Exception {
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        downloads.mkdirs();
        assertTrue(new File(downloads, "Chat Log.PDF").createNewFile());
        // A directory with a file-like name must not count as a file.
        assertTrue(new File(downloads, "photos.zip").mkdirs());
        // The match ignores case: "chat log.pdf" finds "Chat Log.PDF".
        assertTrue(utils.isFileExist("chat log.pdf"));
        assertFalse(utils.isFileExist("photos.zip"));
        assertFalse(utils.isFileExist("missing.pdf"));
    }
}
