/*
 * A ValueEvent that holds an AnnotationValue, with equality and hashing by content. toString
 * decodes a prefix, appends the content, then appends a suffix decoded by SignatureUtils.
 */
package app.state;

import annotation.values.AnnotationValue;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedSourceD;
import app.reflect2.SignatureUtils;
import app.util3.Objects2;

public final class WrappedText extends ValueEvent {
    public final AnnotationValue content;

    public WrappedText(AnnotationValue annotationValue) {
        this.content = annotationValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WrappedText)) {
            return false;
        }
        WrappedText wrappedText = (WrappedText) other;
        // Equality depends on content only, which matches the content-based hashCode.
        if (!Objects2.equal(this.content, wrappedText.content)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.content.hashCode();
    }

    @Override
    public final String toString() {
        int seed = MersenneRandom.nextInt();
        // The constants are complements of each other, so s equals seed XOR 0xffffad03, cut to a
        // short.
        short s = (short) ((seed | 0xffffad03) & (~seed | ~-21245));
        int[] codes = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int code = charCursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int value = codec.toValue(code);
            // The loop adds s to 2s, so base ends as 3s. For s = 2 it goes 4 plus 2 = 6.
            int base = s + s;
            int addend = s;
            while (addend != 0) {
                int partial = base ^ addend;
                addend = (base & addend) << 1;
                base = partial;
            }
            // offset is 3s + i, and the next line adds it to the value by the same and/or
            // identity.
            int offset = (base & i) + (base | i);
            codes[i] = codec.fromValue((offset & value) + (offset | value));
            // Advances i by one: (i & 1) + (i | 1) equals i + 1.
            i = (i & 1) + (i | 1);
        }
        String prefix = new String(codes, 0, i);
        // The suffix key is the SeedSourceD seed XOR a constant, and content is appended through
        // String.valueOf.
        return new StringBuilder(prefix).append(this.content).append(SignatureUtils.decodeString("", (short) (SeedSourceD.getSeed() ^ 0xffff9e02))).toString();
    }
}
