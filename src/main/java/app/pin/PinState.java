/*
 * Abstract base with no members of its own, extended by PinStateValue.
 */
package app.pin;

import app.util3.Objects2;

public abstract class PinState extends Objects2 {
}
