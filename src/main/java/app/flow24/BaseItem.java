/*
 * Abstract Value subtype with no members, extended by Bundle2 and SingleRef.
 */
package app.flow24;

public abstract class BaseItem extends Value {
}
