// Stand-in for the Zendesk Chat SDK (package zendesk.chat), an outside library that no package
// registry reachable here serves. Written only from this app's calls. An immutable holder of the
// visitor's name and e-mail, made with VisitorInfo.builder() (the phone number is not kept).
package zendesk.chat;

/** The visitor's details, as the app hands them to ProfileProvider.setVisitorInfo. */
public final class VisitorInfo {

    private final String name;
    private final String email;

    private VisitorInfo(Builder builder) {
        this.name = builder.name;
        this.email = builder.email;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** The name given to withName, or null. */
    public String getName() {
        return name;
    }

    /** The e-mail given to withEmail, or null. */
    public String getEmail() {
        return email;
    }

    /** Collects the visitor's details; every value may be null. */
    public static final class Builder {
        private String name;
        private String email;

        private Builder() {
        }

        public Builder withName(String name) {
            this.name = name;
            return this;
        }

        public Builder withEmail(String email) {
            this.email = email;
            return this;
        }

        /**
         * The number is dropped, unlike the SDK's VisitorInfo, which keeps a phone number.
         */
        public Builder withPhoneNumber(String phoneNumber) {
            return this;
        }

        public VisitorInfo build() {
            return new VisitorInfo(this);
        }
    }
}
