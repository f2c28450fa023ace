package app.api;

/**
 * An optional value that is absent.
 */
public final class DefaultPolicy {

    public static final DefaultPolicy INSTANCE = new DefaultPolicy();

    /** The same absent value under the name the default-argument constructors use. */
    public static final DefaultPolicy DEFAULT = INSTANCE;

    private DefaultPolicy() {
    }
}
