/*
 * Provides one shared Marker instance with no fields, exposed as INSTANCE.
 */
package app.savings.details;

public final class EmptyMarker extends Marker
{
    public static final EmptyMarker INSTANCE = new EmptyMarker();
}
