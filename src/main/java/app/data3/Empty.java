/*
 * Stateless ItemsState variant with no fields, reached through the shared EMPTY instance.
 */
package app.data3;

public final class Empty extends ItemsState {
    public static final Empty EMPTY = new Empty();
}
