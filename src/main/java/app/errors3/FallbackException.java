/*
 * Final message exception whose shared FALLBACK instance carries a null message.
 */
package app.errors3;

public final class FallbackException extends MessageException {

    public static final FallbackException FALLBACK = new FallbackException(null);

    public FallbackException(String message) {
        super(message);
    }
}
