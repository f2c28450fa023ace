/*
 * Stateless ScreenAction with one shared instance, which LoadSavingsCoroutine dispatches to the
 * view model after the account callback runs.
 */
package app.savings.details;

public final class InitialState extends ScreenAction {
        public static final InitialState INSTANCE = new InitialState();
    }
