// Stand-in for the Zendesk Chat SDK (package zendesk.chat), an outside library that no package
// registry reachable here serves. Written only from this app's calls. The states the app gives
// to the pre-chat form fields.
package zendesk.chat;

/** How a pre-chat form field is shown. */
public enum PreChatFormFieldStatus {
    REQUIRED,
    OPTIONAL,
    HIDDEN
}
