/*
 * A response with no data, shared through the single INSTANCE.
 */
package app.link;

public final class Absent extends Response2 {
    public static final Absent INSTANCE = new Absent();
}
