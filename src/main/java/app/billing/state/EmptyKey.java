/*
 * Holds a single shared EmptyKey in INSTANCE, a key variant that carries no data.
 */
package app.billing.state;

public final class EmptyKey extends Base {
    public static final EmptyKey INSTANCE = new EmptyKey();
}
