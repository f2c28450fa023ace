/*
 * Singleton error state, shared through INSTANCE instead of new instances.
 */
package app.accountclosure;

public final class ErrorState extends CardStateHolder {
    public static final ErrorState INSTANCE = new ErrorState();
}
