/*
 * Four shared Level constants; the class declares no fields or equals of its own.
 */
package app.navigation2;

public final class Level extends ValueBase {
    public static final Level LOW = new Level();
    public static final Level MEDIUM = new Level();
    public static final Level HIGH = new Level();
    public static final Level MAX = new Level();
}
