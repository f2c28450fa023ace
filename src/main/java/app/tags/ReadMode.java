package app.tags;

/**
 * Exposes one shared ReadMode instance as a constant.
 */
public final class ReadMode extends Mode {
    public static final ReadMode instance = new ReadMode();
}
