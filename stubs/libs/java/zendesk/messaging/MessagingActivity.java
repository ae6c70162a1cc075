// Stand-in for the Zendesk Messaging SDK (package zendesk.messaging), an outside library that no
// package registry reachable here serves. Written only from this app's calls
// (ChatBottomSheetFragment.kt, FirstChatBottomSheetFragment.kt). There is no chat service behind
// it, so show() opens no screen and does nothing visible.
package zendesk.messaging;

import android.content.Context;
import zendesk.chat.ChatConfiguration;
import zendesk.chat.ChatEngine;

/** Only its builder is used: {@code MessagingActivity.builder().withEngines(...).show(...)}. */
public final class MessagingActivity {

    private MessagingActivity() {
    }

    public static Builder builder() {
        return new Builder();
    }

    /** Takes the engines; show() opens nothing. */
    public static final class Builder {

        private Builder() {
        }

        public Builder withEngines(ChatEngine... engines) {
            return this;
        }

        /** Opens nothing (see the note at the top of this file). */
        public void show(Context context, ChatConfiguration... configurations) {
            // Only the context is checked; the SDK would start its messaging screen here.
            if (context == null) {
                throw new IllegalArgumentException("context == null");
            }
        }
    }
}
