/*
 * Pairs a name with a Double weight as an immutable value, with equality and hashing over both.
 * The text form puts each value after its own piece of text produced at call time and ends with a
 * closing piece.
 */
package app.model22;

import checks.Checks;
import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;

public final class Tagged {
    public final String name;

    public final Double weight;

    /**
     * Takes weight before name, the reverse of the field order, so callers must pass the arguments
     * in that order.
     */
    public Tagged(Double weight, String name) {
        this.name = name;
        this.weight = weight;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Tagged)) return false;
        Tagged that = (Tagged) other;
        if (!Checks.areEqual(this.name, that.name)) return false;
        if (!Checks.areEqual(this.weight, that.weight)) return false;
        return true;
    }

    /**
     * Hashes name first and then weight, with null as 0 and multiplier 31. A Double hashes by its
     * bit pattern, so 0.0 and -0.0 give different results.
     */
    @Override
    public final int hashCode() {
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (weight != null ? weight.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(ArchiveUtils.decodeString("", (short) (SeedSourceD.seed() ^ 0xffff8cab), (short) (SeedSourceD.seed() ^ 0xffffef4a))).append(name);
        // inline string decoding
        short shift = (short) (SeedProvider.getSeedInt() ^ 0x888);
        // Each character loses twice the shift plus its index, so shift 5 at index 2 subtracts 12.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec charCodec = CharCodec.of(ch);
            codes[index] = charCodec.fromValue(charCodec.toValue(ch) - (shift + shift + index));
            index++;
        }
        builder.append(new String(codes, 0, index)).append(weight);
        short suffixShift = (short) (MersenneRandom.nextInt() ^ 0xffff8fcb);
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixIndex = 0;
        while (suffixCursor.hasNext()) {
            int ch = suffixCursor.next();
            CharCodec charCodec = CharCodec.of(ch);
            // The suffix subtracts key XOR (suffixShift + index), with the key cycled from
            // ShortTable.KEYS by position.
            short key = ShortTable.KEYS[suffixIndex % ShortTable.KEYS.length];
            suffixCodes[suffixIndex] = charCodec.fromValue(charCodec.toValue(ch) - (key ^ (suffixShift + suffixIndex)));
            suffixIndex++;
        }
        return builder.append(new String(suffixCodes, 0, suffixIndex)).toString();
    }
}
