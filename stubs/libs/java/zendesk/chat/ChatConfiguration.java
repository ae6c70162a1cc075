// Stand-in for the Zendesk Chat SDK (package zendesk.chat), an outside library that no package
// registry reachable here serves. Written only from this app's calls. The chat settings the app
// builds with ChatConfiguration.builder(); with no chat service behind it, none is kept.
package zendesk.chat;

/** Chat settings handed to MessagingActivity's show(). */
public final class ChatConfiguration {

    private ChatConfiguration() {
    }

    public static Builder builder() {
        return new Builder();
    }

    /** Takes the settings; each with... call returns this builder. */
    public static final class Builder {

        private Builder() {
        }

        /**
         * Every setting is dropped here; in the SDK they shape the chat screen and forms.
         */
        public Builder withOfflineFormEnabled(boolean enabled) {
            return this;
        }

        public Builder withAgentAvailabilityEnabled(boolean enabled) {
            return this;
        }

        public Builder withPreChatFormEnabled(boolean enabled) {
            return this;
        }

        public Builder withNameFieldStatus(PreChatFormFieldStatus status) {
            return this;
        }

        public Builder withEmailFieldStatus(PreChatFormFieldStatus status) {
            return this;
        }

        public Builder withPhoneFieldStatus(PreChatFormFieldStatus status) {
            return this;
        }

        public Builder withDepartmentFieldStatus(PreChatFormFieldStatus status) {
            return this;
        }

        public ChatConfiguration build() {
            return new ChatConfiguration();
        }
    }
}
