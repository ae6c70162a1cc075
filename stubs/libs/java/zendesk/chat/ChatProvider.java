// Stand-in for the Zendesk Chat SDK (package zendesk.chat), an outside library that no package
// registry reachable here serves. Written only from this app's calls. requestChat() starts no
// chat: it only counts the requests.
package zendesk.chat;

/** Reached through {@code Chat.INSTANCE.providers().chatProvider()}. */
public final class ChatProvider {

    private volatile int requestChatCount;

    ChatProvider() {
    }

    /** Records that a chat was requested. */
    public synchronized void requestChat() {
        requestChatCount++;
    }

    /** How many times requestChat() was called on this provider. */
    public int getRequestChatCount() {
        return requestChatCount;
    }
}
