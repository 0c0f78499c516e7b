/*
 * Checks the boot receiver: a boot broadcast starts FirebaseMessageService and sets up one
 * FirebaseApp, any other action does neither, and a refused service start in the background does
 * not stop Firebase from being set up.
 */
package com.zensara.phonechat.Firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.FirebaseApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The boot receiver, as the manifest registers it. */
@RunWith(RobolectricTestRunner.class)
public class FirebaseBroadcastReceiverTest {

    @Test
    public void bootStartsMessagingAndOtherActionsDoNothing() {
        // Robolectric reuses Firebase state across tests, so the app count has to start at zero
        // here.
        FirebaseApp.clearInstancesForTest();
        Application app = RuntimeEnvironment.getApplication();

        // Called directly with an action other than boot, so nothing may be started or set up.
        new FirebaseBroadcastReceiver().onReceive(app, new Intent(Intent.ACTION_USER_PRESENT));
        assertNull(shadowOf(app).getNextStartedService());
        assertTrue(FirebaseApp.getApps(app).isEmpty());

        // Sent as a real broadcast so that the manifest registration is what delivers it.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Delivery waits on the main looper until it is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(FirebaseMessageService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
        // Exactly one FirebaseApp shows the receiver set up Firebase once.
        assertEquals(1, FirebaseApp.getApps(app).size());
    }

    @Test
    public void bootInTheBackgroundOnApi26DoesNotCrash() {
        FirebaseApp.clearInstancesForTest();
        Application app = RuntimeEnvironment.getApplication();
        // From API 26 the platform refuses a service start from an app in the background.
        ContextWrapper background = new ContextWrapper(app) {
            @Override
            public ComponentName startService(Intent service) {
                throw new IllegalStateException("Not allowed to start service: app is in background");
            }
        };

        // startService throws, so onReceive must catch it and still set up Firebase, as the next
        // line checks.
        new FirebaseBroadcastReceiver().onReceive(background, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertEquals(1, FirebaseApp.getApps(app).size());
    }
}
