/*
 * Idle is a field-less ActivityDelegate exposed as one shared INSTANCE.
 */
package app.key;

public final class Idle extends ActivityDelegate {
    public static final Idle INSTANCE = new Idle();
}
