/*
 * Marker OptionsIntent with no fields or behaviour of its own.
 */
package app.messaging3;

public final class NoopIntent implements OptionsIntent {
}
