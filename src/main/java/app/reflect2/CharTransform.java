package app.reflect2;

/**
 * Code point mapping of the hidden-string code; each value is given back as it is.
 */
public final class CharTransform {
    private static final CharTransform INSTANCE = new CharTransform();

    private CharTransform() {
    }

    public static CharTransform forCode(int codePoint) {
        return INSTANCE;
    }

    public int measure(int value) {
        return value;
    }

    public int transform(int value) {
        return value;
    }
}
