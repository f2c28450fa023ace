/*
 * Checked exception type with one shared, preallocated instance exposed as INSTANCE.
 */
package app.config5;

public final class Aborted extends Exception {
    public static final Aborted INSTANCE = new Aborted();
}
