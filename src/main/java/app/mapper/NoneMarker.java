/*
 * Provides one shared NoneMarker instance as a Payload variant with no fields.
 */
package app.mapper;

public final class NoneMarker extends Payload {
    public static final NoneMarker INSTANCE = new NoneMarker();
}
