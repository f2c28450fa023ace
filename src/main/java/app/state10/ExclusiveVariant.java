/*
 * Subclass of ConfirmTransferDataHolder that exposes two separate shared instances, INSTANCE_A and
 * INSTANCE_B.
 */
package app.state10;

public final class ExclusiveVariant extends ConfirmTransferDataHolder {

    public static final ExclusiveVariant INSTANCE_A = new ExclusiveVariant();
    public static final ExclusiveVariant INSTANCE_B = new ExclusiveVariant();
}
