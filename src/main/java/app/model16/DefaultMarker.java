/*
 * Artwork subtype holding one shared instance in a static field, adding no state.
 */
package app.model16;

import app.reflect.type.Artwork;

public final class DefaultMarker extends Artwork {

    public static final DefaultMarker instance = new DefaultMarker();
}
