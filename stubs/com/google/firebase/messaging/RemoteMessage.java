// Stand-in for Firebase Cloud Messaging's message: its data map, and the notification payload
// that the extras prefixed "gcm.notification." carry.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private static final String NOTIFICATION_PREFIX = "gcm.notification.";

    private final Map<String, String> data = new HashMap<>();
    private final Map<String, String> notification = new HashMap<>();

    public RemoteMessage(Bundle extras) {
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (!(value instanceof String)) {
                    continue;
                }
                if (key.startsWith(NOTIFICATION_PREFIX)) {
                    notification.put(key.substring(NOTIFICATION_PREFIX.length()), (String) value);
                } else {
                    data.put(key, (String) value);
                }
            }
        }
    }

    public Map<String, String> getData() {
        return data;
    }

    /** The notification payload's fields, or null when the message has none. */
    public Map<String, String> getNotification() {
        return notification.isEmpty() ? null : notification;
    }

    @Override
    public String toString() {
        return "RemoteMessage" + data;
    }
}
