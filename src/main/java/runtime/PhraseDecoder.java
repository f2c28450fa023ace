package runtime;

/**
 * Helper of the hidden-string code; it decodes nothing and gives back the text it is given.
 */
public final class PhraseDecoder {
    private PhraseDecoder() {
    }

    public static String decodePair(String text, short key1, short key2) {
        return text;
    }
}
