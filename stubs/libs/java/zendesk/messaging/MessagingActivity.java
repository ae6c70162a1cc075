// Stand-in for the Zendesk Messaging SDK (package zendesk.messaging), an outside library that no
// package registry reachable here serves. Written only from this app's calls
// (ChatBottomSheetFragment.kt, FirstChatBottomSheetFragment.kt). There is no chat service behind
// it, so show() opens no screen and does nothing visible: it only records the call (how many
// times, the engines and the configurations) in the static fields below, for tests to read.
package zendesk.messaging;

import android.content.Context;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import zendesk.chat.ChatConfiguration;
import zendesk.chat.ChatEngine;

/** Only its builder is used: {@code MessagingActivity.builder().withEngines(...).show(...)}. */
public final class MessagingActivity {

    /** How many times show() was called. */
    public static volatile int showCount;
    /** The engines of the last show() call, or null before any. */
    public static volatile List<ChatEngine> lastEngines;
    /** The configurations passed to the last show() call, or null before any. */
    public static volatile List<ChatConfiguration> lastConfigurations;

    private MessagingActivity() {
    }

    public static Builder builder() {
        return new Builder();
    }

    /** Collects the engines; show() records the call. */
    public static final class Builder {
        private List<ChatEngine> engines = Collections.emptyList();

        private Builder() {
        }

        public Builder withEngines(ChatEngine... engines) {
            this.engines = engines == null
                    ? Collections.<ChatEngine>emptyList()
                    : Collections.unmodifiableList(Arrays.asList(engines.clone()));
            return this;
        }

        /** Records the call; opens nothing (see the note at the top of this file). */
        public void show(Context context, ChatConfiguration... configurations) {
            if (context == null) {
                throw new IllegalArgumentException("context == null");
            }
            synchronized (MessagingActivity.class) {
                lastEngines = engines;
                lastConfigurations = configurations == null
                        ? Collections.<ChatConfiguration>emptyList()
                        : Collections.unmodifiableList(Arrays.asList(configurations.clone()));
                showCount++;
            }
        }
    }
}
