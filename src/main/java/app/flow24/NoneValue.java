/*
 * Fieldless Value subtype offering a shared instance through the INSTANCE constant.
 */
package app.flow24;

public final class NoneValue extends Value {
    public static final NoneValue INSTANCE = new NoneValue();
}
