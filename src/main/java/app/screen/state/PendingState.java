/*
 * A ScreenState singleton with no data, used through its INSTANCE field.
 */
package app.screen.state;

public final class PendingState extends ScreenState {
    public static final PendingState INSTANCE = new PendingState();
}
