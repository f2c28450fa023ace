/*
 * Stateless transfer type shared through INSTANCE; it carries no data.
 */
package app.dispatch3;

public final class ClearTransferIntent extends TransferBase {
   public static final ClearTransferIntent INSTANCE = new ClearTransferIntent();
}
