// Stand-in for the Zendesk Chat SDK (package zendesk.chat), an outside library that no package
// registry reachable here serves. Written only from this app's calls (Application.kt,
// ChatBottomSheetFragment.kt, FirstChatBottomSheetFragment.kt). It runs no chat service: it keeps
// what the app hands it (the account key given to init, and through the providers the push token,
// the visitor info and the number of chat requests) so that tests can read them back.
package zendesk.chat;

import android.content.Context;

/** Entry point: {@code Chat.init(context, accountKey)} and {@code Chat.INSTANCE.providers()}. */
public final class Chat {

    /** The single instance the app reaches through {@code Chat.INSTANCE}. */
    public static final Chat INSTANCE = new Chat();

    private volatile String accountKey;
    private volatile Providers providers;

    private Chat() {
    }

    /**
     * Records the account key and creates fresh providers. Nothing is contacted. Calling it
     * again replaces the key and the providers.
     */
    public static void init(Context context, String accountKey) {
        if (context == null) {
            throw new IllegalArgumentException("context == null");
        }
        INSTANCE.accountKey = accountKey;
        INSTANCE.providers = new Providers();
    }

    /** The providers, or null until {@link #init(Context, String)} has been called. */
    public Providers providers() {
        return providers;
    }

    /** The account key given to the last init call, or null before any. */
    public String getAccountKey() {
        return accountKey;
    }
}
