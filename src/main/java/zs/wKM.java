package zs;

/**
 * Code point mapping of the hidden-string code; each value is given back as it is.
 */
public final class wKM {
    private static final wKM INSTANCE = new wKM();

    private wKM() {
    }

    public static wKM uB(int codePoint) {
        return INSTANCE;
    }

    public int TrG(int value) {
        return value;
    }

    public int YrG(int value) {
        return value;
    }
}
