/*
 * Single shared instance of Base, reachable as INSTANCE, with no fields of its own.
 */
package app.continuation;

public final class Empty extends Base {
    public static final Empty INSTANCE = new Empty();
}
