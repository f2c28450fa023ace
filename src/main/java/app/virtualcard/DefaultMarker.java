/*
 * Singleton ConfirmationResult marker with no fields, reached only through INSTANCE.
 */
package app.virtualcard;

public final class DefaultMarker extends ConfirmationResult {
    public static final DefaultMarker INSTANCE = new DefaultMarker();
}
