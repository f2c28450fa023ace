/*
 * Stateless screen state with one shared instance; code compares it by identity through INSTANCE.
 */
package app.savings.details;

public final class ErrorState extends ScreenState {
        public static final ErrorState INSTANCE = new ErrorState();
    }
