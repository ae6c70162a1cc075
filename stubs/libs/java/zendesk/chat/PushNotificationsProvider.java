// Stand-in for the Zendesk Chat SDK (package zendesk.chat), an outside library that no package
// registry reachable here serves. Written only from this app's calls. The push token the app
// registers is sent nowhere.
package zendesk.chat;

/** Reached through {@code Chat.INSTANCE.providers().pushNotificationsProvider()}. */
public final class PushNotificationsProvider {

    PushNotificationsProvider() {
    }

    /** Sends the token nowhere: there is no chat service. */
    public void registerPushToken(String token) {
    }
}
