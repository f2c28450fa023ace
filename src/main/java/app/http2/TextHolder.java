/*
 * Sink2 implementation holding one string; FLAGS is a constant zero.
 */
package app.http2;

public final class TextHolder implements Sink2 {
    public static final int FLAGS;

    static {
        FLAGS = 0;
    }

    public final String text;

    public TextHolder(String text) {
        this.text = text;
    }
}
