/*
 * Immutable three-part name value with fields first, middle and last. Equality and hashing cover
 * all three parts in that order. toString decodes a label before each part with its own
 * per-character shift rule, then passes the builder, the last part and a decoded trailer to b_2.n
 * and returns its result.
 */
package app.model22;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SlotStore;
import app.util3.Codec;

public final class Name {
    public final String firstPart;
    public final String middlePart;
    public final String lastPart;

    public Name(String firstPart, String middlePart, String lastPart) {
        this.firstPart = firstPart;
        this.middlePart = middlePart;
        this.lastPart = lastPart;
    }

    @Override public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Name)) {
            return false;
        }
        Name other = (Name) o;
        if (!Codec.areEqual(firstPart, other.firstPart)) {
            return false;
        }
        if (!Codec.areEqual(middlePart, other.middlePart)) {
            return false;
        }
        if (!Codec.areEqual(lastPart, other.lastPart)) {
            return false;
        }
        return true;
    }

    @Override public final int hashCode() {
        // The chain is 31 * (first * 31 + middle) + last, with null parts as 0; a first part of
        // "a" alone gives 31 * (97 * 31) = 93217.
        return (31 * (((firstPart == null ? 0 : firstPart.hashCode()) * 31) + (middlePart == null ? 0 : middlePart.hashCode()))) + (lastPart == null ? 0 : lastPart.hashCode());
    }

    // Field labels are decoded at runtime.
    @Override public final String toString() {
        short firstKey = (short) (PcgRandom.getInt() ^ -14728);
        int[] firstCodes = new int["".length()];
        CharCursor firstCursor = new CharCursor("");
        int firstLength = 0;
        while (firstCursor.hasNext()) {
            int ch = firstCursor.nextChar();
            CharCodec codec = CharCodec.of(ch);
            // Subtracts key plus index, so the shift grows by one per character.
            firstCodes[firstLength] = codec.fromCode(codec.toCode(ch) - (firstKey + firstLength));
            firstLength++;
        }
        StringBuilder builder = new StringBuilder(new String(firstCodes, 0, firstLength)).append(this.firstPart);

        short middleKey = (short) (RandomSource2.nextInt() ^ -4390);
        // The middle label uses two RandomSource2 values: a key that rises with the index, and a
        // fixed offset subtracted after it.
        short middleOffset = (short) (RandomSource2.nextInt() ^ -16473);
        int[] middleCodes = new int["".length()];
        CharCursor middleCursor = new CharCursor("");
        int middleLength = 0;
        while (middleCursor.hasNext()) {
            int ch = middleCursor.nextChar();
            CharCodec codec = CharCodec.of(ch);
            middleCodes[middleLength] = codec.fromCode(codec.toCode(ch) - (middleKey + middleLength) - middleOffset);
            middleLength++;
        }
        builder.append(new String(middleCodes, 0, middleLength)).append(this.middlePart);

        short lastKey = (short) (RandomSource2.nextInt() ^ -27619);
        int[] lastCodes = new int["".length()];
        CharCursor lastCursor = new CharCursor("");
        int lastLength = 0;
        while (lastCursor.hasNext()) {
            int ch = lastCursor.nextChar();
            CharCodec codec = CharCodec.of(ch);
            // Subtracts three times the key plus the index.
            lastCodes[lastLength] = codec.fromCode(codec.toCode(ch) - (lastKey + lastKey + lastKey + lastLength));
            lastLength++;
        }
        builder.append(new String(lastCodes, 0, lastLength));
        String lastPart = this.lastPart;
        // The final append is not done here; the builder, lastPart and a ReflectiveUtils-decoded
        // trailer are passed to b_2.n.
        return androidx.activity.b_2.n(builder, lastPart, ReflectiveUtils.decodeString("", (short) (SlotStore.getIntHashSeed() ^ -4386)));
    }
}
