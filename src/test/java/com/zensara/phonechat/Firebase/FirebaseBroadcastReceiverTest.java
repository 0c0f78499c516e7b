package com.zensara.phonechat.Firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.FirebaseApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J3: the boot receiver, as the manifest registers it. */
@RunWith(RobolectricTestRunner.class)
public class FirebaseBroadcastReceiverTest {

    @Test
    public void bootStartsMessagingAndOtherActionsDoNothing() {
        FirebaseApp.clearInstancesForTest();
        Application app = RuntimeEnvironment.getApplication();

        new FirebaseBroadcastReceiver().onReceive(app, new Intent(Intent.ACTION_USER_PRESENT));
        assertNull(shadowOf(app).getNextStartedService());
        assertTrue(FirebaseApp.getApps(app).isEmpty());

        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(FirebaseMessageService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals(1, FirebaseApp.getApps(app).size());
    }
}
