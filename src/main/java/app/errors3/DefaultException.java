/*
 * Final message exception whose shared DEFAULT instance carries a null message.
 */
package app.errors3;

public final class DefaultException extends MessageException {

    public static final DefaultException DEFAULT = new DefaultException(null);

    public DefaultException(String message) {
        super(message);
    }
}
