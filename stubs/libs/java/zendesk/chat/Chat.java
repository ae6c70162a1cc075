// Stand-in for the Zendesk Chat SDK (package zendesk.chat), an outside library that no package
// registry reachable here serves. Written only from this app's calls (Application.kt,
// ChatBottomSheetFragment.kt, FirstChatBottomSheetFragment.kt). It runs no chat service: through
// the providers it keeps the visitor info the app hands it.
package zendesk.chat;

import android.content.Context;

/** Entry point: {@code Chat.init(context, accountKey)} and {@code Chat.INSTANCE.providers()}. */
public final class Chat {

    /** The single instance the app reaches through {@code Chat.INSTANCE}. */
    public static final Chat INSTANCE = new Chat();

    private volatile Providers providers;

    private Chat() {
    }

    /** Creates fresh providers. Nothing is contacted. Calling it again replaces the providers. */
    public static void init(Context context, String accountKey) {
        if (context == null) {
            throw new IllegalArgumentException("context == null");
        }
        // The account key is ignored; the SDK uses it to reach the chat account.
        INSTANCE.providers = new Providers();
    }

    /** The providers, or null until {@link #init(Context, String)} has been called. */
    public Providers providers() {
        return providers;
    }
}
