package obfuscation;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class NuDecoder {
    private NuDecoder() {
    }

    public static String decodePair(String text, short key1, short key2) {
        return text;
    }

    public static String unmaskPair(String text, short key1, short key2) {
        return text;
    }
}
