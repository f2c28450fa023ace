/*
 * Abstract marker subtype of TransferEvent; AccountLoad and EmptyLoad extend it.
 */
package app.codec8;

public abstract class LoadEvent extends TransferEvent {}
