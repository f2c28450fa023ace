/*
 * Stateless transfer type shared through INSTANCE; it carries no data.
 */
package app.dispatch3;

public final class CancelTransferIntent extends TransferBase {
   public static final CancelTransferIntent INSTANCE = new CancelTransferIntent();
}
