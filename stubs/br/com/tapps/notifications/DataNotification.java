// Stand-in for the engine's notification library: a data notification for the game.
package br.com.tapps.notifications;

public class DataNotification {
    public final String gameData;
    public final String pushId;

    public DataNotification(int type, String gameData, String pushId) {
        this.gameData = gameData;
        this.pushId = pushId;
    }
}
