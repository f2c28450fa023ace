package app.config2;

/**
 * One segment of a qualified name. A special name (one the source cannot spell, such as a
 * constructor or an anonymous class) is written in angle brackets.
 */
public final class Identifier {
    private final String text;
    private final boolean special;

    private Identifier(String text, boolean special) {
        this.text = text;
        this.special = special;
    }

    /** An ordinary identifier. */
    public static Identifier of(String text) {
        return new Identifier(text, false);
    }

    /** Reads a name as special when it is written in angle brackets, else as an ordinary identifier. */
    public static Identifier parse(String text) {
        return new Identifier(text, text.startsWith("<"));
    }

    /** Whether {@code text} can stand as an ordinary identifier. */
    public static boolean isValid(String text) {
        return !text.isEmpty() && !text.startsWith("<")
                && text.indexOf('.') < 0 && text.indexOf('/') < 0 && text.indexOf('\\') < 0;
    }

    public String asString() {
        return text;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Identifier)) {
            return false;
        }
        Identifier other = (Identifier) obj;
        return special == other.special && text.equals(other.text);
    }

    @Override
    public int hashCode() {
        return text.hashCode() * 31 + (special ? 1 : 0);
    }

    @Override
    public String toString() {
        return text;
    }
}
