/*
 * Holds a text and an index that starts at 0 and grows with each read; hasNext or hasMore tells
 * whether another read is possible before one is made.
 */
package app.reflect2;

/**
 * Walks the code points of a text, one at a time.
 */
public final class CharCursor {
    private final String text;
    /**
     * Counts chars, not code points, so it grows by 2 past a surrogate pair.
     */
    private int index;

    public CharCursor(String text) {
        this.text = text;
    }

    /**
     * Throws NullPointerException if the cursor was built with null text.
     */
    public boolean hasMore() {
        return index < text.length();
    }

    public boolean hasNext() {
        return index < text.length();
    }

    /**
     * For "a" followed by a surrogate pair, the first call gives 0x61 and moves index to 1, the
     * second gives 0x1F600 and moves it to 3; a call at the end throws IndexOutOfBoundsException.
     */
    public int next() {
        int codePoint = text.codePointAt(index);
        index += Character.charCount(codePoint);
        return codePoint;
    }

    public int nextChar() {
        int codePoint = text.codePointAt(index);
        index += Character.charCount(codePoint);
        return codePoint;
    }

    public int nextCode() {
        int codePoint = text.codePointAt(index);
        index += Character.charCount(codePoint);
        return codePoint;
    }

    public int nextCodePoint() {
        int codePoint = text.codePointAt(index);
        index += Character.charCount(codePoint);
        return codePoint;
    }

    public int nextChar$app_lambda() {
        int codePoint = text.codePointAt(index);
        index += Character.charCount(codePoint);
        return codePoint;
    }

    /**
     * Reads and advances just like next, rather than only reporting index, so calling it moves the
     * cursor.
     */
    public int position() {
        int codePoint = text.codePointAt(index);
        index += Character.charCount(codePoint);
        return codePoint;
    }

}
