/*
 * Abstract base requiring each subclass to report one long timestamp.
 */
package app.model25;

public abstract class Timestamped {

    public abstract long getTimestamp();
}
