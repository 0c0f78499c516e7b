/*
 * Checks the push service against Robolectric's notification manager: a new token goes into the
 * default preferences, a message with a notification part shows one notification on the chat
 * channel that opens WebViewTest2, and no notification appears on a member chat page or for a
 * data-only message.
 */
package com.zensara.phonechat.Firebase;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.google.firebase.messaging.RemoteMessage;
import com.zensara.phonechat.R;
import com.zensara.phonechat.WebViewTest2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.time.Duration;

/** The push service, as the manifest registers it. */
@RunWith(RobolectricTestRunner.class)
public class FirebaseMessageServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * setupService creates the service and runs onCreate.
     */
    private final FirebaseMessageService service = Robolectric.setupService(FirebaseMessageService.class);
    private final ShadowNotificationManager notifications =
            shadowOf((NotificationManager) app.getSystemService(NotificationManager.class));

    /** A message as Google Play services hands it over; without a title it is data-only. */
    private static RemoteMessage message(String title, String body) {
        Bundle bundle = new Bundle();
        bundle.putString("chat", "1");
        if (title != null) {
            bundle.putString("gcm.n.e", "1");
            bundle.putString("gcm.n.title", title);
            bundle.putString("gcm.n.body", body);
        }
        return new RemoteMessage(bundle);
    }

    @Test
    public void newTokenIsSavedInTheAppPreferences() {
        // Resolving the messaging event intent shows the manifest routes it to this service.
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        assertEquals(FirebaseMessageService.class.getName(),
                app.getPackageManager().resolveService(event, 0).serviceInfo.name);
        service.onNewToken("token-1");
        // The token is read back straight from the default preferences, under the key the app's
        // Constants defines.
        assertEquals("token-1", PreferenceManager.getDefaultSharedPreferences(app)
                .getString(com.zensara.phonechat.Constants.FIREBASE_DEVICE_TOKEN, null));
    }

    @Test
    public void messageShowsOneNotificationThatOpensTheChatScreen() {
        // An empty URL matches no chat page, so notifications are allowed.
        Constants.DISPLAY_PAGE_URL = "";
        service.onMessageReceived(message("Old", "older message"));
        // A one-second gap between the two messages.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        service.onMessageReceived(message("Anna", "Hello there"));

        // Two messages leave a single notification, so the later one replaces the earlier one.
        assertEquals(1, notifications.size());
        Notification notification = notifications.getAllNotifications().get(0);
        assertEquals("Anna", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Hello there", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("SYAS_CHANNEL", notification.getChannelId());
        assertEquals(R.mipmap.syas_icon, notification.getSmallIcon().getResId());
        // Tapping the notification opens the chat screen.
        assertEquals(WebViewTest2.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void noNotificationOnTheMemberChatPageNorForDataOnlyMessages() {
        // A memberchat URL, even with a query string, suppresses the notification.
        Constants.DISPLAY_PAGE_URL = "http://localhost:8080/memberchat.aspx?id=7";
        service.onMessageReceived(message("Anna", "Hello there"));
        Constants.DISPLAY_PAGE_URL = "http://localhost:8080/home.aspx";
        // On another page a data-only message still shows nothing, since it has no title or body.
        service.onMessageReceived(message(null, null));
        assertEquals(0, notifications.size());
    }
}
