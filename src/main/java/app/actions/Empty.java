/*
 * Empty is a stateless Value reached through one shared INSTANCE.
 */
package app.actions;

public final class Empty extends Value {
    public static final Empty INSTANCE = new Empty();
}
