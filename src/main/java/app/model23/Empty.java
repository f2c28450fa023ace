/*
 * A value with no data, shared through the single INSTANCE.
 */
package app.model23;

public final class Empty extends Value {
    public static final Empty INSTANCE = new Empty();
}
