package app.support;

/**
 * Checked exception that carries only an integer error code, with no message or cause.
 */
public final class ErrorCodeException extends Exception {
    public final int errorCode;

    public ErrorCodeException(int i) {
        this.errorCode = i;
    }
}
