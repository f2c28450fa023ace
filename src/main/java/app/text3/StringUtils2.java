package app.text3;

import kotlin.text.StringsKt;

/**
 * The shared text checks and searches of Kotlin's kotlin.text, under the names the code calls them by. A trailing
 * {@code int defaults} is the mask of the arguments the caller left at their defaults (2: start index,
 * 4: ignoreCase); the caller passes the default values themselves.
 */
public abstract class StringUtils2 {

    protected StringUtils2() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String trimmed(String text) {
        return StringsKt.trim((CharSequence) text).toString();
    }

    public static int lastIndex(CharSequence text) {
        return StringsKt.getLastIndex(text);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean startsWith(CharSequence text, char first) {
        return StringsKt.startsWith(text, first, false);
    }

    public static boolean sameText(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    public static boolean matches(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    public static String replace(String text, char oldChar, char newChar) {
        return StringsKt.replace(text, oldChar, newChar, false);
    }

    /** The last index of the text in the sequence, searched from the end and matching case (both defaults). */
    public static int lastIndexOf(CharSequence sequence, String text, int defaults) {
        return StringsKt.lastIndexOf(sequence, text, StringsKt.getLastIndex(sequence), false);
    }

    public static int indexOf(CharSequence sequence, String text, int startIndex, boolean ignoreCase, int defaults) {
        return StringsKt.indexOf(sequence, text, startIndex, ignoreCase);
    }

    public static int indexOfAny(int startIndex, CharSequence sequence, boolean ignoreCase, char[] chars) {
        return StringsKt.indexOfAny(sequence, chars, startIndex, ignoreCase);
    }

    public static boolean stringRegionMatches(int thisOffset, int otherOffset, int length, String text, String other,
            boolean ignoreCase) {
        return StringsKt.regionMatches(text, thisOffset, other, otherOffset, length, ignoreCase);
    }

    public static boolean sequenceRegionMatches(CharSequence text, int thisOffset, CharSequence other, int otherOffset,
            int length, boolean ignoreCase) {
        return StringsKt.regionMatches(text, thisOffset, other, otherOffset, length, ignoreCase);
    }

    public static String decodeString(String text, short key1, short key2) {
        return text;
    }
}
