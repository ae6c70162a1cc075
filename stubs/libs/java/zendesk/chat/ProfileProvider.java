// Stand-in for the Zendesk Chat SDK (package zendesk.chat), an outside library that no package
// registry reachable here serves. Written only from this app's calls. Keeps the visitor info the
// app sets so it can be read back with getVisitorInfo(); nothing is sent anywhere.
package zendesk.chat;

/** Reached through {@code Chat.INSTANCE.providers().profileProvider()}. */
public final class ProfileProvider {

    private volatile VisitorInfo visitorInfo;

    ProfileProvider() {
    }

    /**
     * Stores the visitor info. The app passes null as the second argument; a non-null
     * {@code onDone} is run right after the info is stored.
     */
    public void setVisitorInfo(VisitorInfo visitorInfo, Runnable onDone) {
        this.visitorInfo = visitorInfo;
        if (onDone != null) {
            // Runs at once, whereas the SDK calls back after its server call.
            onDone.run();
        }
    }

    /** The last visitor info set, or null if none was. */
    public VisitorInfo getVisitorInfo() {
        return visitorInfo;
    }
}
