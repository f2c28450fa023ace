package app.cache2;

/**
 * A handle on an open page cache.
 */
public interface CacheHandle {
}
