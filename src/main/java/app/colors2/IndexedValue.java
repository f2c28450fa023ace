/*
 * Holds an ImageValue and a count with value-based equality. Two instances are equal when
 * Objects2.areEqual accepts their values and their counts match. hashCode mixes the same two
 * fields, so equal instances hash alike. toString places a decoded prefix before the value, then a
 * decoded suffix, and hands the count and a closing parenthesis to b_2.m.
 */
package app.colors2;

import graphics.ImageValue;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;

import app.util3.Objects2;

public final class IndexedValue {
    public final ImageValue value;
    public final int count;

    public IndexedValue(ImageValue value, int count) {
        this.value = value;
        this.count = count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndexedValue)) {
            return false;
        }
        IndexedValue indexedValue = (IndexedValue) obj;
        return Objects2.areEqual(this.value, indexedValue.value) && this.count == indexedValue.count;
    }

    @Override
    public final int hashCode() {
        // For example, a value hash of 10 and count 3 give 10 * 31 + 3 = 313. A null value throws
        // NullPointerException here.
        return this.value.hashCode() * 31 + Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        short key = (short) (RandomSource2.nextInt() ^ -27142);
        short offset = (short) (RandomSource2.nextInt() ^ -24467);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // The prefix codes are shifted down by the key plus the index plus a fixed offset;
            // both come from separate RandomSource2 calls.
            codes[length] = codec.fromCode(codec.toCode(ch) - (key + length) - offset);
            length++;
        }
        StringBuilder sb = new StringBuilder(new String(codes, 0, length)).append(this.value);
        short suffixKey = (short) (SeedSourceD.seed() ^ -25526);
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
            int ch = suffixCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // The suffix key is counted three times, so each code drops by three times the key
            // plus its index.
            suffixCodes[suffixLength] = codec.fromCode(codec.toCode(ch) - (suffixKey + suffixKey + suffixKey + suffixLength));
            suffixLength++;
        }
        // The builder, the count and ')' go to b_2.m, whose result is returned.
        return androidx.activity.b_2.m(sb.append(new String(suffixCodes, 0, suffixLength)), this.count, ')');
    }
}
