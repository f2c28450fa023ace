/*
 * Offers exactly two shared instances, SELECTED and UNSELECTED, with no state.
 */
package app.documents.screen;

public final class OptionsChoice extends OptionsBase {
    public static final OptionsChoice SELECTED = new OptionsChoice();
    public static final OptionsChoice UNSELECTED = new OptionsChoice();
}
