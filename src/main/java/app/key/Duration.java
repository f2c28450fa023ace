package app.key;

/**
 * Base of small sealed values (durations, styles, tags).
 */
public abstract class Duration {

    public Duration() {
    }
}
