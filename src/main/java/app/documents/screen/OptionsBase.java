/*
 * Abstract Header subtype with no members, extended by OptionsChoice.
 */
package app.documents.screen;

public abstract class OptionsBase extends app.ui.Header {
}
