/*
 * A ScreenState singleton without state, exposed as INSTANCE.
 */
package app.screen.state;

public final class ReadyState extends ScreenState {
    public static final ReadyState INSTANCE = new ReadyState();
}
