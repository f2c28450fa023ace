package app.binding2;

/**
 * Marks a binding payload.
 */
public interface Payload {
}
