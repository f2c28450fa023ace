/*
 * Singleton ConfirmationResult marker with no fields, reached only through INSTANCE.
 */
package app.virtualcard;

public final class AlternateMarker extends ConfirmationResult {
    public static final AlternateMarker INSTANCE = new AlternateMarker();
}
