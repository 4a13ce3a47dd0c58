// Stand-in for the engine's notification library: a notification shown in the tray, with the
// data notification it belongs to. Of the optional parts, none is used here.
package br.com.tapps.notifications;

public class TrayNotification {
    public final DataNotification dataNotification;
    public final String title;
    public final String body;

    public TrayNotification(DataNotification dataNotification, String title, String body,
                            String icon, String sound, boolean silent, String channel) {
        this.dataNotification = dataNotification;
        this.title = title;
        this.body = body;
    }
}
