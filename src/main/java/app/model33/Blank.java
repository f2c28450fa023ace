package app.model33;

/**
 * Blank value marker.
 */
public final class Blank extends Value {
    public static final Blank INSTANCE = new Blank();
}
