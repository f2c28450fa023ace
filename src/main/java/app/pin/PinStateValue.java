/*
 * Supplies two fixed instances of this PinState subtype; PinConfirmContinuation sends SECOND.
 */
package app.pin;

public final class PinStateValue extends PinState {
    public static final PinStateValue FIRST = new PinStateValue();
    public static final PinStateValue SECOND = new PinStateValue();
}
