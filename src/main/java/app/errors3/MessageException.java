/*
 * Checked exception base that stores its message in a public field and returns that field from
 * getMessage.
 */
package app.errors3;

public class MessageException extends Exception {

    public final String message;

    public MessageException(String message) {
        super(message);
        this.message = message;
    }

    @Override
    public final String getMessage() {
        return message;
    }
}
