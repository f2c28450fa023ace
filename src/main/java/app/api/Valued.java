package app.api;

/**
 * Marks the data a GraphQL operation answers with.
 */
public interface Valued {
}
