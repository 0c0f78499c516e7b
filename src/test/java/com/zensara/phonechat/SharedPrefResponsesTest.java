/*
 * Checks that SharedPrefResponses saves a cookie string, reads it back, and clears it.
 */
package com.zensara.phonechat;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The saved cookie. */
@RunWith(RobolectricTestRunner.class)
public class SharedPrefResponsesTest {

    @Test
    public void cookieIsSavedReadBackAndCleared() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPrefResponses prefs = new SharedPrefResponses();
        // "NA" comes back when no cookie has been saved.
        assertEquals("NA", prefs.getSaveCookie(context));
        prefs.saveSaveCookie(context, "SessionId=abc123");
        assertEquals("SessionId=abc123", prefs.getSaveCookie(context));
        // clearloadOnce removes the cookie, so the read falls back to "NA" again.
        prefs.clearloadOnce(context);
        assertEquals("NA", prefs.getSaveCookie(context));
    }
}
