// Stand-in for the Zendesk Chat SDK (package zendesk.chat), an outside library that no package
// registry reachable here serves. Written only from this app's calls. Keeps the push token the
// app registers; nothing is sent anywhere.
package zendesk.chat;

/** Reached through {@code Chat.INSTANCE.providers().pushNotificationsProvider()}. */
public final class PushNotificationsProvider {

    private volatile String pushToken;

    PushNotificationsProvider() {
    }

    /** Records the token. */
    public void registerPushToken(String token) {
        this.pushToken = token;
    }

    /** The last token registered, or null if none was. */
    public String getPushToken() {
        return pushToken;
    }
}
