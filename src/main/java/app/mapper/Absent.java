/*
 * Provides one shared Absent instance as an Identifier variant that holds no data.
 */
package app.mapper;

public final class Absent extends Identifier {
    public static final Absent INSTANCE = new Absent();
}
