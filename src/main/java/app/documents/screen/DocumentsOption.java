/*
 * Wraps one status message as an option item. Equality and hash code follow that message. The text
 * form puts the message between two strings that are rebuilt character by character on each call,
 * using keys derived from random-source calls.
 */
package app.documents.screen;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.ReflectiveUtils;

public final class DocumentsOption extends OptionItem {
    /**
     * Used by equals and hashCode; hashCode dereferences it directly, so a null value throws
     * there.
     */
    public final app.core2.Descriptor value;

    public DocumentsOption(app.text2.StatusMessage value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DocumentsOption)) {
            return false;
        }
        DocumentsOption that = (DocumentsOption) other;
        // Equality depends only on the wrapped value, compared through Objects2.areEqual.
        return app.util3.Objects2.areEqual(this.value, that.value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        String encoded = ReflectiveUtils.decodeString("", (short) (PcgRandom.getInt() ^ 0xFFFFAA1D));
        StringBuilder stringBuilder = new StringBuilder(encoded)
            .append(this.value);
        int seed = MersenneRandom.nextInt();
        // Since ~-1138 is 0x471, (0x471 & seed) | (~seed & ~0x471) is the complement of seed ^
        // 0x471, cut to 16 bits.
        short squeezedSeed = (short) (~-1138 & seed | ~seed & ~0x471);
        String encoded2 = "";
        int[] buffer = new int[encoded2.length()];
        CharCursor cursor = new CharCursor(encoded2);
        int offset = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int base = codec.measure(ch);
            int mixed = squeezedSeed ^ offset;
            // (a & b) + (a | b) equals a + b, so each code becomes transform(base + (key ^
            // index)); e.g. key 5 at index 2 gives mixed 7, added to base.
            buffer[offset] = codec.transform((mixed & base) + (mixed | base));
            offset++;
        }
        // Only the first offset entries of the buffer are turned into text.
        stringBuilder.append(new String(buffer, 0, offset));
        return stringBuilder.toString();
    }
}
