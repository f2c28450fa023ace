package app.model33;

/**
 * Empty content marker.
 */
public final class Empty extends Content {
    public static final Empty INSTANCE = new Empty();
}
