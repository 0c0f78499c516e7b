/*
 * Handles Firebase Cloud Messaging callbacks. A new token is saved through AppPreferences. An
 * incoming message becomes a local notification through NotificationHelper unless
 * DISPLAY_PAGE_URL, from this package's Constants, contains the member chat page. The code that
 * sets that URL therefore decides when messages stay silent.
 */
package com.zensara.phonechat.Firebase;

import android.content.Intent;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.zensara.phonechat.SharedPrefManager.AppPreferences;

public class FirebaseMessageService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Log.e("onNewToken: >>>>>", token);
        // Save Token to Local Storage
        new AppPreferences(getApplicationContext()).setToken(token);
    }

    @Override
    public void handleIntent(Intent intent) {
        super.handleIntent(intent);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Log.e("onMessageReceived: ", "FCM received");
        try {
            // A null URL also suppresses the notification. A message with no notification payload,
            // or with a null title or body, throws inside the try, so it only prints a stack trace
            // and shows nothing.
            if (Constants.DISPLAY_PAGE_URL != null && !Constants.DISPLAY_PAGE_URL.contains("memberchat.aspx")) {
                NotificationHelper.showClickedNotification(
                        getApplicationContext(),
                        remoteMessage.getNotification().getTitle().toString(),
                        remoteMessage.getNotification().getBody().toString()
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
