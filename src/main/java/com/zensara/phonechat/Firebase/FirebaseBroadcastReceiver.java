package com.zensara.phonechat.Firebase;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

public class FirebaseBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // Only boot completion is handled. Any other action does nothing.
            if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
                // Boot Completed: start Firebase messaging again
                FirebaseApp.initializeApp(context);
                // initializeApp above must run first, or getInstance has no default app.
                FirebaseMessaging.getInstance().setAutoInitEnabled(true);
                FirebaseMessaging.getInstance().subscribeToTopic(Constants.FIREBASE_SYAS_TOPIC);

                Intent messageServiceIntent = new Intent(context, FirebaseMessageService.class);
                try {
                    context.startService(messageServiceIntent);
                } catch (IllegalStateException e) {
                    // From API 26 an app in the background may not start a service. Firebase
                    // starts this one itself when a message arrives, so boot goes on.
                    Log.e("ReceiverException >>", e.getMessage());
                }
            }
        } catch (Exception e) {
            Log.e("ReceiverException >>", e.getMessage());
            // The exception is logged and then rethrown, so a failure here ends the receiver with
            // a crash.
            throw new RuntimeException(e);
        }
    }
}
