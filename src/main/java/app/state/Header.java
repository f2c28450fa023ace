package app.state;

/**
 * Base of the small typed values; also used directly as a kind marker or as a callback over a source.
 */
public class Header {

    public final Object source;

    public final int kind;

    public Header() {
        this(null, 0);
    }

    public Header(int kind) {
        this(null, kind);
    }

    public Header(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }
}
