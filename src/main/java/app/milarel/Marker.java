/*
 * Base subtype with two predefined instances, PRIMARY and SECONDARY, which are distinct objects.
 */
package app.milarel;

public final class Marker extends Base {
    public static final Marker PRIMARY = new Marker();

    public static final Marker SECONDARY = new Marker();
}
