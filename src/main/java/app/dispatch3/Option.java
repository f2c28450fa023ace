/*
 * An abstract Value subtype with no members, extended by Choice.
 */
package app.dispatch3;

public abstract class Option extends Value {
}
