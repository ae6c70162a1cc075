// Stand-in for the Zendesk Chat SDK (package zendesk.chat), an outside library that no package
// registry reachable here serves. Written only from this app's calls. An immutable record of the
// chat settings the app builds with ChatConfiguration.builder(); the getters read them back.
package zendesk.chat;

/** Chat settings handed to MessagingActivity's show(). */
public final class ChatConfiguration {

    private final boolean offlineFormEnabled;
    private final boolean agentAvailabilityEnabled;
    private final boolean preChatFormEnabled;
    private final PreChatFormFieldStatus nameFieldStatus;
    private final PreChatFormFieldStatus emailFieldStatus;
    private final PreChatFormFieldStatus phoneFieldStatus;
    private final PreChatFormFieldStatus departmentFieldStatus;

    private ChatConfiguration(Builder b) {
        offlineFormEnabled = b.offlineFormEnabled;
        agentAvailabilityEnabled = b.agentAvailabilityEnabled;
        preChatFormEnabled = b.preChatFormEnabled;
        nameFieldStatus = b.nameFieldStatus;
        emailFieldStatus = b.emailFieldStatus;
        phoneFieldStatus = b.phoneFieldStatus;
        departmentFieldStatus = b.departmentFieldStatus;
    }

    /** A builder with every switch on and no field status set. */
    public static Builder builder() {
        return new Builder();
    }

    public boolean isOfflineFormEnabled() {
        return offlineFormEnabled;
    }

    public boolean isAgentAvailabilityEnabled() {
        return agentAvailabilityEnabled;
    }

    public boolean isPreChatFormEnabled() {
        return preChatFormEnabled;
    }

    /** The status given to withNameFieldStatus, or null if the app did not set one. */
    public PreChatFormFieldStatus getNameFieldStatus() {
        return nameFieldStatus;
    }

    /** The status given to withEmailFieldStatus, or null if the app did not set one. */
    public PreChatFormFieldStatus getEmailFieldStatus() {
        return emailFieldStatus;
    }

    /** The status given to withPhoneFieldStatus, or null if the app did not set one. */
    public PreChatFormFieldStatus getPhoneFieldStatus() {
        return phoneFieldStatus;
    }

    /** The status given to withDepartmentFieldStatus, or null if the app did not set one. */
    public PreChatFormFieldStatus getDepartmentFieldStatus() {
        return departmentFieldStatus;
    }

    /** Collects the settings; each with... call returns this builder. */
    public static final class Builder {
        private boolean offlineFormEnabled = true;
        private boolean agentAvailabilityEnabled = true;
        private boolean preChatFormEnabled = true;
        private PreChatFormFieldStatus nameFieldStatus;
        private PreChatFormFieldStatus emailFieldStatus;
        private PreChatFormFieldStatus phoneFieldStatus;
        private PreChatFormFieldStatus departmentFieldStatus;

        private Builder() {
        }

        public Builder withOfflineFormEnabled(boolean enabled) {
            offlineFormEnabled = enabled;
            return this;
        }

        public Builder withAgentAvailabilityEnabled(boolean enabled) {
            agentAvailabilityEnabled = enabled;
            return this;
        }

        public Builder withPreChatFormEnabled(boolean enabled) {
            preChatFormEnabled = enabled;
            return this;
        }

        public Builder withNameFieldStatus(PreChatFormFieldStatus status) {
            nameFieldStatus = status;
            return this;
        }

        public Builder withEmailFieldStatus(PreChatFormFieldStatus status) {
            emailFieldStatus = status;
            return this;
        }

        public Builder withPhoneFieldStatus(PreChatFormFieldStatus status) {
            phoneFieldStatus = status;
            return this;
        }

        public Builder withDepartmentFieldStatus(PreChatFormFieldStatus status) {
            departmentFieldStatus = status;
            return this;
        }

        public ChatConfiguration build() {
            return new ChatConfiguration(this);
        }
    }
}
