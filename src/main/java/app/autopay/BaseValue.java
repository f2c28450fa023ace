/*
 * Abstract Update subtype that declares no members of its own.
 */
package app.autopay;

public abstract class BaseValue extends Update {
}
