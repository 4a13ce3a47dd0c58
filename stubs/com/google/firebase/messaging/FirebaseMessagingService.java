// Stand-in for Firebase Cloud Messaging's delivery: the intent that starts the service becomes
// a call. A new-token intent records its token as the current one and calls onNewToken; any
// other intent is a message, built from the intent's extras, for onMessageReceived.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.google.firebase.iid.FirebaseInstanceId;

public class FirebaseMessagingService extends Service {
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";
    public static final String EXTRA_TOKEN = "token";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
            String token = intent.getStringExtra(EXTRA_TOKEN);
            FirebaseInstanceId.getInstance().setToken(token);
            onNewToken(token);
        } else {
            onMessageReceived(new RemoteMessage(intent.getExtras()));
        }
        return START_NOT_STICKY;
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
