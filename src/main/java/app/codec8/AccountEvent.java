/*
 * Abstract marker subtype of TransferEvent with no members of its own; AccountSelected extends it.
 */
package app.codec8;

public abstract class AccountEvent extends TransferEvent {}
