/*
 * Shows a full-screen splash layout and starts Firebase messaging with a subscription to the
 * shared topic. After three seconds it opens WebViewTest2 and finishes itself, so Back does not
 * return to the splash. The delayed start runs through a Handler owned by the activity, and
 * onDestroy clears that handler's queue.
 */
package com.zensara.phonechat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

public class SplashActivity extends AppCompatActivity {
    private static int SPLASH_TIME_OUT = 3000;
    /**
     * A Handler with no Looper argument binds to the thread that constructs the activity, which is
     * the main thread, so run executes on the UI thread.
     */
    private final Handler handler = new Handler();

    private void firebaseInitiation(Activity activity) {
        FirebaseApp.initializeApp(activity);
        // Auto-init lets the messaging SDK create a token, which is delivered to the service's
        // onNewToken callback.
        FirebaseMessaging.getInstance().setAutoInitEnabled(true);
        FirebaseMessaging.getInstance().subscribeToTopic(Constants.FIREBASE_SYAS_TOPIC);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        // Firebase Initiation
        firebaseInitiation(this);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent i = new Intent(SplashActivity.this, WebViewTest2.class);
                SplashActivity.this.startActivity(i);
                // Finishing here takes the splash off the back stack once the web view activity
                // has started.
                SplashActivity.this.finish();
            }
        }, SPLASH_TIME_OUT);

    }

    @Override
    protected void onDestroy() {
        // Leaving the splash before the timeout drops the pending start of WebViewTest2.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
