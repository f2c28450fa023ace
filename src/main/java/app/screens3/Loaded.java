/*
 * Holds two separate instances, EMPTY and FULL, of a class with no fields of its own.
 */
package app.screens3;

public final class Loaded extends Status2 {
    public static final Loaded EMPTY;
    public static final Loaded FULL;

    static {
        Loaded loaded = new Loaded();
        EMPTY = loaded;
        Loaded loaded2 = new Loaded();
        FULL = loaded2;
    }
}
