/*
 * Singleton loading state, shared through INSTANCE instead of new instances.
 */
package app.accountclosure;

public final class LoadingState extends CardStateHolder {
    public static final LoadingState INSTANCE = new LoadingState();
}
