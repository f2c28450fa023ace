/*
 * Single shared EmptyTypeValue instance with no state of its own.
 */
package app.billing.bill;

public final class EmptyTypeValue extends TypeValueBase {
    public static final EmptyTypeValue INSTANCE = new EmptyTypeValue();
}
