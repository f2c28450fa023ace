/*
 * An abstract base with no members, extended by every state class in this package.
 */
package app.screen.state;

public abstract class ScreenState {
}
