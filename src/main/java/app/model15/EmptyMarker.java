/*
 * Stateless marker type exposed through one shared INSTANCE created at class load.
 */
package app.model15;

public final class EmptyMarker extends BaseMarker {
    public static final EmptyMarker INSTANCE = new EmptyMarker();
}
