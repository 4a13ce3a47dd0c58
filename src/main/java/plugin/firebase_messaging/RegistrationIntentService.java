package plugin.firebase_messaging;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;

/**
 * Registers the current FCM token, which {@link MessageListenerService#onNewToken(String)} asks
 * for when Firebase issues a new one.
 */
@SuppressWarnings("deprecation")
public class RegistrationIntentService extends IntentService {

    private static final String TAG = "RegistrationIntentService";

    public RegistrationIntentService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // The starting intent carries no token, so the current one is read from Firebase.
        String token = FirebaseInstanceId.getInstance().getToken();
        sendRegistrationToServer(token);
    }

    /**
     * There is no push server here to register the token with, so it is logged.
     */
    private void sendRegistrationToServer(String token) {
        Log.i(TAG, "Registered token: " + token);
    }
}
