/*
 * Holds two separately constructed shared instances, EMPTY and UNSET, of a field-less holder type.
 */
package app.data;

public final class NoValue extends ConfirmTransferDataHolder {

    public static final NoValue EMPTY = new NoValue();
    public static final NoValue UNSET = new NoValue();
}
