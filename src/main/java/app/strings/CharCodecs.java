package app.strings;

/**
 * Code point mapping of the hidden-string code; each value is given back as it is.
 */
public final class CharCodecs {
    private static final CharCodecs INSTANCE = new CharCodecs();

    private CharCodecs() {
    }

    public static CharCodecs forCode(int codePoint) {
        return INSTANCE;
    }

    public int measure(int value) {
        return value;
    }

    public int transform(int value) {
        return value;
    }
}
