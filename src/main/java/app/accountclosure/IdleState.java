/*
 * Singleton idle state, shared through INSTANCE instead of new instances.
 */
package app.accountclosure;

public final class IdleState extends CardStateHolder {
    public static final IdleState INSTANCE = new IdleState();
}
