/*
 * Abstract base with no members, extended by the content, message and sections states.
 */
package app.chat2;

public abstract class HelpLandingState {
}
