/*
 * Provides one shared BaseState instance, created once when the class initializes.
 */
package app.state7;

public final class EmptyState extends BaseState {
    public static final EmptyState INSTANCE;

    static {
        EmptyState emptyState = new EmptyState();
        INSTANCE = emptyState;
    }
}
