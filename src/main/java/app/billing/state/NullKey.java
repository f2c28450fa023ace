/*
 * Holds a single shared NullKey in INSTANCE, a key variant with no fields of its own.
 */
package app.billing.state;

public final class NullKey extends Base {
    public static final NullKey INSTANCE = new NullKey();
}
