package zs;

/**
 * Walks the code points of a text, one at a time.
 */
public final class ULB {
    private final String text;
    private int index;

    public ULB(String text) {
        this.text = text;
    }

    public int psV() {
        int codePoint = text.codePointAt(index);
        index += Character.charCount(codePoint);
        return codePoint;
    }

    public boolean wsV() {
        return index < text.length();
    }
}
