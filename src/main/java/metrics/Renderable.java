package metrics;

/**
 * Something the metrics view can render (stats or nothing).
 */
public interface Renderable {
}
