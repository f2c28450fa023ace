package app.cache2;

/**
 * A source the cache loads pages from.
 */
public interface PageSource {
}
