// Stand-in for the Zendesk Chat SDK (package zendesk.chat), an outside library that no package
// registry reachable here serves. Written only from this app's calls. requestChat() starts no
// chat.
package zendesk.chat;

/** Reached through {@code Chat.INSTANCE.providers().chatProvider()}. */
public final class ChatProvider {

    ChatProvider() {
    }

    /** Starts nothing: there is no chat service. */
    public void requestChat() {
    }
}
