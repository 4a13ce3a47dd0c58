/*
 * Receives Firebase Cloud Messaging data messages and turns those carrying both push_id and
 * game_data into a DataNotification. Each such message is logged to Firebase Analytics and
 * dispatched to the TPN environment. If the message also holds a JSON "notification" string with a
 * title and a body, a TrayNotification built from it is shown through NotificationSystem. Messages
 * missing either key are reported as exceptions and nothing is dispatched.
 */
package plugin.firebase_messaging;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;

import br.com.tapps.notifications.DataNotification;
import br.com.tapps.notifications.NotificationSystem;
import br.com.tapps.notifications.TrayNotification;
import br.com.tapps.tpnlibrary.TPNEnvironment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageListenerService extends FirebaseMessagingService {

    private static final String TAG = "MessageListenerService";

    private TrayNotification trayNotificationFromJsonString(String rawNotification,
                                                            @NonNull DataNotification dataNotification) {
        // Stays null when the string is not valid JSON or lacks "title" or "body"; the caller then
        // shows no tray notification.
        TrayNotification decoded = null;

        try {
            JSONObject jsonObject = new JSONObject(rawNotification);
            String title = jsonObject.getString("title");
            String body = jsonObject.getString("body");
            decoded = new TrayNotification(dataNotification, title, body, null, null, false, null);
        } catch (JSONException e) {
            TPNEnvironment.logException(e);
        }

        return decoded;
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "Got Message: " + remoteMessage);
        Log.d(TAG, "Got Message Data: " + remoteMessage.getData());
        Log.d(TAG, "Got Message Notification: " + remoteMessage.getNotification());

        String pushId = remoteMessage.getData().get("push_id");
        String gameData = remoteMessage.getData().get("game_data");
        String rawNotification = remoteMessage.getData().get("notification");

        // Both keys are required, so a message that has only a "notification" entry is logged as
        // an error and not shown.
        if (pushId != null && gameData != null) {
            DataNotification dataNotification = new DataNotification(1, gameData, pushId);

            //Firebase analitics
            Bundle bundle = new Bundle();
            bundle.putString("push_id", pushId);
            FirebaseAnalytics.getInstance(this).logEvent("tp_push_received", bundle);

            // The data event is dispatched before the tray is attempted, so it still fires when
            // the notification JSON is absent or fails to decode.
            TPNEnvironment.dispatchDataNotificationEvent(this, dataNotification);
            if (rawNotification != null) {
                TrayNotification trayNotification = trayNotificationFromJsonString(rawNotification,
                        dataNotification);
                if (trayNotification != null) {
                    NotificationSystem.getInstance()
                            .notify(this, NotificationSystem.baseNotificationBuilder(trayNotification, this).build(), 2);
                }
            }
        } else {
            TPNEnvironment.logException(new Exception("Missing push_id and/or game_data in the data field from" +
                    " the Push Notification. Got: " + remoteMessage.getData()));
        }
    }

    /**
     * Starts {@link RegistrationIntentService} to handle the new token.
     *
     * @param token the new token from Firebase.
     */
    @Override
    public void onNewToken(String token) {
        // The intent carries no extras, so the new token is not handed over here.
        Intent intent = new Intent(this, RegistrationIntentService.class);
        this.startService(intent);
    }

}
