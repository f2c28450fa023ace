/*
 * Singleton empty state; AccountClosureCoroutine sets it after notifying its listener.
 */
package app.accountclosure;

public final class NoneState extends CardStateHolder {
    public static final NoneState INSTANCE = new NoneState();
}
