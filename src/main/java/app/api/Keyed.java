package app.api;

/**
 * Marks the data a query answers with.
 */
public interface Keyed {
}
