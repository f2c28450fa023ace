package app.report;

/**
 * Marker interface for label holders.
 */
public interface Marker {
}
