/*
 * Transfer intent with two shared instances, OWN_ACCOUNT and EXTERNAL_ACCOUNT, told apart by
 * identity because equals is not overridden.
 */
package app.dispatch3;

public final class TransferTarget extends TransferIntent {
   public static final TransferTarget OWN_ACCOUNT = new TransferTarget();
   public static final TransferTarget EXTERNAL_ACCOUNT = new TransferTarget();
}
