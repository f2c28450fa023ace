package codec;

/**
 * Code point mapping of the hidden-string code; each value is given back as it is.
 */
public final class CharTable {
    private static final CharTable INSTANCE = new CharTable();

    private CharTable() {
    }

    public static CharTable of(int codePoint) {
        return INSTANCE;
    }

    public int read(int value) {
        return value;
    }

    public int write(int value) {
        return value;
    }
}
