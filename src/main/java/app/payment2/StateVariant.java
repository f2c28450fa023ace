/*
 * Abstract State subtype with no members, extended by StateKind.
 */
package app.payment2;

public abstract class StateVariant extends State {
}
