// Stand-in for the engine's notification library: a notification shown in the tray, its title and body;
// the data notification it belongs to and the optional parts are not used here.
package br.com.tapps.notifications;

public class TrayNotification {
    public final String title;
    public final String body;

    public TrayNotification(DataNotification dataNotification, String title, String body,
                            String icon, String sound, boolean silent, String channel) {
        this.title = title;
        this.body = body;
    }
}
