/*
 * Abstract TransferEvent subtype with no members, which Envelope extends.
 */
package app.codec8;

public abstract class Message2 extends TransferEvent {
}
