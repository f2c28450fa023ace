/*
 * Exposes two separately constructed Side descriptors, named left and right, with no fields.
 */
package app.autopay.disable;

public final class Side extends Descriptor {

    public static final Side left =
            new Side();
    public static final Side right =
            new Side();
}
