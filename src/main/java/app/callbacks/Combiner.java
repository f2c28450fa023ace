/*
 * Declares a callback that merges two values into one result object.
 */
package app.callbacks;

public interface Combiner {

    public abstract Object combine(Object first, Object second);
}
