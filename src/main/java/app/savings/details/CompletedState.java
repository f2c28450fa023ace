/*
 * Stateless screen state with one shared instance; code compares it by identity through INSTANCE.
 */
package app.savings.details;

public final class CompletedState extends ScreenState {
        public static final CompletedState INSTANCE = new CompletedState();
    }
