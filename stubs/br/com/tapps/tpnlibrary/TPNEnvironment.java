// Stand-in for the engine side of the notification library: exceptions are logged, and data
// notification events, which would go to the game, go to Android's log as the engine is not here.
package br.com.tapps.tpnlibrary;

import android.content.Context;
import android.util.Log;

import br.com.tapps.notifications.DataNotification;

public class TPNEnvironment {
    private static final String TAG = "TPNEnvironment";

    public static void logException(Exception e) {
        Log.e(TAG, "Exception", e);
    }

    public static void dispatchDataNotificationEvent(Context context, DataNotification dataNotification) {
        Log.i(TAG, "Data notification: push_id=" + dataNotification.pushId
                + " game_data=" + dataNotification.gameData);
    }
}
