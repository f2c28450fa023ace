package androidx.fragment.app;

/**
 * Unchecked exception shared by several throw sites under an obfuscated name. The kind tells
 * them apart: 12 when no branch of a {@code when} matched, 1 when a startup initializer failed,
 * 4 when a remote call failed; a status object (a profiling status code) becomes the message.
 */
public final class y_2 extends RuntimeException {

    /** What went wrong. */
    public final int kind;

    public y_2(int kind) {
        this.kind = kind;
    }

    public y_2(int kind, Throwable cause) {
        super(cause);
        this.kind = kind;
    }

    public y_2(Object status) {
        super(String.valueOf(status));
        this.kind = 0;
    }
}
