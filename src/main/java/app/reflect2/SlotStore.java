/*
 * Mixes two kinds of static members: twenty no-argument int getters, such as seed, nextSeed and
 * getHashSeed, that each return 0, and ten String methods that hand back their text whatever keys
 * they receive. No field exists, so the getters never move forward between calls and repeated
 * reads agree.
 */
package app.reflect2;

/**
 * Helper of the hidden-string code; it decodes nothing: each decoder gives back the text it is given, and each
 * seed is 0.
 */
public final class SlotStore {

    /**
     * The private constructor means the class is reached only through its static members.
     */
    private SlotStore() {
    }

    public static int getIntHashSeed() {
        return 0;
    }

    public static int getSeedValue() {
        return 0;
    }

    public static int seed() {
        return 0;
    }

    public static int key() {
        return 0;
    }

    public static int next() {
        return 0;
    }

    public static String decodeWith(String text, short key1, short key2) {
        return text;
    }

    public static String decodeCardTable(String text, short key1) {
        return text;
    }

    public static int nextValue() {
        return 0;
    }

    public static String decodeWithKeys(String text, short key1, short key2) {
        return text;
    }

    public static int nextInt() {
        return 0;
    }

    public static int getSeed() {
        return 0;
    }

    public static int getHashSeed() {
        return 0;
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static String decode(String text, short key1) {
        return text;
    }

    public static int getValue() {
        return 0;
    }

    /**
     * This content-length variant takes one key and, like the other String methods here, returns
     * text untouched.
     */
    public static String decodeWithContentLength(String text, short key1) {
        return text;
    }

    public static int get() {
        return 0;
    }

    public static int current() {
        return 0;
    }

    public static int value() {
        return 0;
    }

    public static int getSeedInt() {
        return 0;
    }

    public static int nextSeed() {
        return 0;
    }

    public static int getIntHashSeed1() {
        return 0;
    }

    public static int nextHashSeed() {
        return 0;
    }

    public static int getInt() {
        return 0;
    }

    public static String decodeStringTable(String text, short key1, short key2) {
        return text;
    }

    public static int read() {
        return 0;
    }

    public static String decodeWithSeed(String text, short key1, short key2) {
        return text;
    }

    /**
     * Returns 0 as the size on every call, the same value as each other getter here.
     */
    public static int getHashSize() {
        return 0;
    }

    public static String decodeKeyed(String text, short key1, short key2) {
        return text;
    }

    /**
     * keyOf also returns the text as is, so keyOf("id", (short) 5) returns "id".
     */
    public static String keyOf(String text, short key1) {
        return text;
    }

}
