package zs;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class rJm {
    private rJm() {
    }

    public static String EB(String text, short key1) {
        return text;
    }
}
