/*
 * Exposes one shared WriteMode instance as a constant.
 */
package app.tags;

public final class WriteMode extends Mode {
    public static final WriteMode instance = new WriteMode();
}
