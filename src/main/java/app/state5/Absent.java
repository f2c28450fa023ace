/*
 * Fieldless state with one shared INSTANCE to use instead of new objects.
 */
package app.state5;

public final class Absent extends StateBase {
    public static final Absent INSTANCE = new Absent();
}
