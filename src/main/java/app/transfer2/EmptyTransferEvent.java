/*
 * Stateless transfer message with one shared instance to reuse.
 */
package app.transfer2;

public final class EmptyTransferEvent extends TransferMessage {
    public static final EmptyTransferEvent instance = new EmptyTransferEvent();
}
