// Stand-in for the engine's notification library: builds tray notifications and posts them
// through Android's NotificationManager.
package br.com.tapps.notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

public class NotificationSystem {
    private static final String CHANNEL_ID = "notifications";
    private static final NotificationSystem INSTANCE = new NotificationSystem();

    public static NotificationSystem getInstance() {
        return INSTANCE;
    }

    @SuppressWarnings("deprecation")
    public static Notification.Builder baseNotificationBuilder(TrayNotification trayNotification, Context context) {
        Notification.Builder builder = new Notification.Builder(context)
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(trayNotification.title)
                .setContentText(trayNotification.body)
                .setAutoCancel(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(CHANNEL_ID);
        }
        return builder;
    }

    public void notify(Context context, Notification notification, int id) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Notifications",
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
        manager.notify(id, notification);
    }
}
