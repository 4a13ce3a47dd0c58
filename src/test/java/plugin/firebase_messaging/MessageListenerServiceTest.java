/*
 * Delivers intents to MessageListenerService through the FirebaseMessagingService stub. That stub
 * turns a MESSAGING_EVENT intent into onMessageReceived, with the extras as the message data, and
 * a new-token intent into onNewToken. The results are read from the Android log lines written by
 * the TPNEnvironment, FirebaseAnalytics and RegistrationIntentService stubs and classes, and from
 * the notification posted under id 2.
 */
package plugin.firebase_messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class MessageListenerServiceTest {

    private void deliver(Intent intent) {
        // create() followed by startCommand(0, 1) runs onStartCommand, which is where the stub
        // dispatches the intent.
        Robolectric.buildService(MessageListenerService.class, intent).create().startCommand(0, 1);
    }

    private static Intent message(String pushId, String gameData, String notification) {
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT");
        if (pushId != null) intent.putExtra("push_id", pushId);
        if (gameData != null) intent.putExtra("game_data", gameData);
        // The key has no "gcm.notification." prefix, so this JSON string lands in the message's
        // data map, not in getNotification.
        if (notification != null) intent.putExtra("notification", notification);
        return intent;
    }

    private static List<String> log(String tag) {
        // Only the message texts are kept, and any logged throwable is dropped.
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    private static Notification posted(int id) {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // This gives null when nothing was posted under this id.
        return shadowOf(manager).getNotification(id);
    }

    @Test
    public void messageReachesGameAnalyticsAndTray() {
        deliver(message("p42", "{\"level\":3}", "{\"title\":\"Hello\",\"body\":\"Come back\"}"));

        // One message produces three results: the data event with push_id and game_data, an
        // analytics event tp_push_received carrying push_id, and a tray notification whose title
        // and body come from the notification JSON.
        assertEquals(List.of("Data notification: push_id=p42 game_data={\"level\":3}"), log("TPNEnvironment"));
        assertEquals(List.of("tp_push_received push_id=p42"), log("FirebaseAnalytics"));
        Notification notification = posted(2);
        assertEquals("Hello", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Come back", notification.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void missingPushIdOrGameDataOnlyLogsAnException() {
        deliver(message(null, "{}", "{\"title\":\"t\",\"body\":\"b\"}"));
        // Each message lacks exactly one of the two required fields. Even with valid tray JSON,
        // the only expected result is a logged exception.
        deliver(message("p1", null, "{\"title\":\"t\",\"body\":\"b\"}"));

        List<ShadowLog.LogItem> logged = ShadowLog.getLogsForTag("TPNEnvironment");
        assertEquals(2, logged.size());
        for (ShadowLog.LogItem item : logged) {
            assertTrue(item.throwable.getMessage().startsWith("Missing push_id and/or game_data"));
        }
        assertTrue(log("FirebaseAnalytics").isEmpty());
        assertNull(posted(2));
    }

    @Test
    public void badTrayJsonStillSendsTheDataEvent() {
        // Broken JSON, and then JSON without a body, both end in a JSONException. In each case the
        // data event is logged before the exception, giving log entries 0 to 3 in that order.
        deliver(message("p1", "g", "{not json"));
        deliver(message("p2", "g", "{\"title\":\"only a title\"}"));

        List<ShadowLog.LogItem> logged = ShadowLog.getLogsForTag("TPNEnvironment");
        assertEquals("Data notification: push_id=p1 game_data=g", logged.get(0).msg);
        assertTrue(logged.get(1).throwable instanceof org.json.JSONException);
        assertEquals("Data notification: push_id=p2 game_data=g", logged.get(2).msg);
        assertTrue(logged.get(3).throwable instanceof org.json.JSONException);
        assertEquals(4, logged.size());
        assertNull(posted(2));
    }

    @Test
    public void newTokenIsRegistered() {
        // The stub stores "token-7" in FirebaseInstanceId before it calls onNewToken.
        deliver(new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN)
                .putExtra(FirebaseMessagingService.EXTRA_TOKEN, "token-7"));

        Application app = RuntimeEnvironment.getApplication();
        // Robolectric records started services instead of running them, so the service is run by
        // hand below.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(RegistrationIntentService.class.getName(), started.getComponent().getClassName());

        Robolectric.buildIntentService(RegistrationIntentService.class, started).create().handleIntent();

        // RegistrationIntentService reads the token back from FirebaseInstanceId rather than from
        // its intent, so this line shows that the stored token arrived there.
        assertEquals(List.of("Registered token: token-7"), log("RegistrationIntentService"));
    }
}
