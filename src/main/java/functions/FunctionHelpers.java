package functions;

/**
 * Shared do-nothing steps of the streams.
 */
public final class FunctionHelpers {

    /** An action that does nothing. */
    public static final ActionHandle EMPTY_ACTION = () -> {
    };

    /** A consumer that ignores the value. */
    public static final Acceptor EMPTY_CONSUMER = value -> {
    };

    private FunctionHelpers() {
    }
}
