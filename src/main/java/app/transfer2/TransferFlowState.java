/*
 * Memberless abstract layer under TransferMessage for flow-state messages to extend.
 */
package app.transfer2;

public abstract class TransferFlowState extends TransferMessage {
}
