package app.model5;

/**
 * Marker interface with no members for implementers to supply.
 */
public interface Tagged {
}
