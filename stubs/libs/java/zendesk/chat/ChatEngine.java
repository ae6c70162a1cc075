// Stand-in for the Zendesk Chat SDK (package zendesk.chat), an outside library that no package
// registry reachable here serves. Written only from this app's calls. A token the app passes to
// MessagingActivity.builder().withEngines(...); it has no behaviour.
package zendesk.chat;

/** The chat engine handed to the messaging screen. */
public final class ChatEngine {

    private ChatEngine() {
    }

    /** A new engine token. */
    public static ChatEngine engine() {
        return new ChatEngine();
    }
}
