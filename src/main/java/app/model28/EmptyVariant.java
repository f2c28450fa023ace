/*
 * Variant with no fields, exposed through a shared EMPTY instance.
 */
package app.model28;

public final class EmptyVariant extends Variant {

    public static final EmptyVariant EMPTY = new EmptyVariant();
}
