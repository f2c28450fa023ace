/*
 * Implements ConfirmTransferDataHolder without adding any members of its own.
 */
package transfer.ui;

public final class EmptyTransferCallback implements ConfirmTransferDataHolder {

}
