/*
 * An IllegalArgumentException subtype with a message-only constructor and a message-plus-cause
 * constructor.
 */
package app.loader;

public class InvalidArgumentException extends IllegalArgumentException {
    public InvalidArgumentException(String str) {
        super(str);
    }

    public InvalidArgumentException(String str, Throwable th) {
        super(str, th);
    }
}
