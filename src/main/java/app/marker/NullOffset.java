/*
 * Marker implementation without members; it carries meaning only through its type.
 */
package app.marker;

public final class NullOffset implements Marker {
}
