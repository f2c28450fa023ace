package app.model3;

/**
 * Provides one shared Marker instance, an ItemClickAction with no fields.
 */
public final class Marker extends ItemClickAction {
    public static final Marker instance = new Marker();
}
