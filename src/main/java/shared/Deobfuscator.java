package shared;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class Deobfuscator {
    private Deobfuscator() {
    }

    public static String deobfuscate(String text, short key1) {
        return text;
    }

    public static String recover(String text, short key1) {
        return text;
    }

    public static String restore(String text, short key1) {
        return text;
    }
}
