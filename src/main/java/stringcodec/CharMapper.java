package stringcodec;

/**
 * Code point mapping of the hidden-string code; each value is given back as it is.
 */
public final class CharMapper {
    private static final CharMapper INSTANCE = new CharMapper();

    private CharMapper() {
    }

    public static CharMapper of(int codePoint) {
        return INSTANCE;
    }

    public int formatDate(int value) {
        return value;
    }

    public int fromNumber(int value) {
        return value;
    }

    public int toNumber(int value) {
        return value;
    }
}
