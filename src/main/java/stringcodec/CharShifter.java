package stringcodec;

/**
 * Code point mapping of the hidden-string code; each value is given back as it is.
 */
public final class CharShifter {
    private static final CharShifter INSTANCE = new CharShifter();

    private CharShifter() {
    }

    public static CharShifter of(int codePoint) {
        return INSTANCE;
    }

    public int charOf(int value) {
        return value;
    }

    public int codeOf(int value) {
        return value;
    }
}
