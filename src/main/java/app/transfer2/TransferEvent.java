/*
 * Memberless abstract layer under TransferAction that subclasses can extend instead of the root.
 */
package app.transfer2;

public abstract class TransferEvent extends TransferAction {
}
