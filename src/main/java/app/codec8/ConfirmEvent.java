/*
 * Abstract marker subtype of TransferEvent; AccountTransfer and ConfirmTransfer extend it.
 */
package app.codec8;

public abstract class ConfirmEvent extends TransferEvent {}
