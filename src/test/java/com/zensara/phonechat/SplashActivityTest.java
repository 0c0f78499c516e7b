/*
 * Launches whatever activity the manifest marks as the launcher and checks that it is
 * SplashActivity. On creation it sets up the default FirebaseApp with messaging auto-init on, then
 * after 3000 ms starts WebViewTest2 and finishes.
 */
package com.zensara.phonechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The manifest's launcher activity, run as the README's start command runs it. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launcherStartsFirebaseThenOpensTheChatScreenAfter3000ms() throws Exception {
        FirebaseApp.clearInstancesForTest();
        Application app = RuntimeEnvironment.getApplication();
        // The launcher is taken from the package manager and loaded by class name, so the manifest
        // entry itself is checked.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start and resume on the activity.
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();

        assertEquals(SplashActivity.class, splash.getClass());
        // The default instance is the first and only app set up here.
        assertEquals(FirebaseApp.getInstance(), FirebaseApp.getApps(app).get(0));
        assertTrue(FirebaseMessaging.getInstance().isAutoInitEnabled());

        // At 2900 ms the delayed start has not fired yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        // 100 ms more reaches 3000 ms, when the chat screen must start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(WebViewTest2.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
