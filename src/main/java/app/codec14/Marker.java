/*
 * Exposes one shared Marker menu item holder in INSTANCE for reuse.
 */
package app.codec14;

public final class Marker extends MenuItemHolder {

    public static final Marker INSTANCE = new Marker();

}
