// Stand-in for the Zendesk Chat SDK (package zendesk.chat), an outside library that no package
// registry reachable here serves. Written only from this app's calls. Holds the three providers
// the app asks for through Chat.INSTANCE.providers(); only the profile provider keeps anything.
package zendesk.chat;

/** What {@code Chat.INSTANCE.providers()} returns. */
public final class Providers {

    /**
     * The SDK offers more providers than these three.
     */
    private final PushNotificationsProvider pushNotificationsProvider = new PushNotificationsProvider();
    private final ProfileProvider profileProvider = new ProfileProvider();
    private final ChatProvider chatProvider = new ChatProvider();

    Providers() {
    }

    public PushNotificationsProvider pushNotificationsProvider() {
        return pushNotificationsProvider;
    }

    public ProfileProvider profileProvider() {
        return profileProvider;
    }

    public ChatProvider chatProvider() {
        return chatProvider;
    }
}
