/*
 * Pairs a string label with a Duration target, with value-based equality and hashing. toString
 * decodes a prefix and shifts each of its code points by a seed-derived key and position. It then
 * appends the label, a decoded separator, the target, and a suffix built with an XOR shift. Each
 * of the three decoded parts draws on a different seed source.
 */
package app.auth4;

import app.key.Duration;

import app.reflect2.CharCodec;
import app.reflect2.PcgRandom;
import app.reflect2.ReflectiveUtils;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;

import app.util3.Objects2;

public final class LabeledRef {
    public final String label;
    public final Duration target;

    public LabeledRef(String label, Duration target) {
        this.label = label;
        this.target = target;
    }

    @Override
    public final boolean equals(Object o) {
        // Uses a single result variable instead of early returns. It is true only when both label
        // and target match under Objects2.areEqual.
        boolean result;
        if (this == o) {
            result = true;
        } else if (!(o instanceof LabeledRef)) {
            result = false;
        } else {
            LabeledRef other = (LabeledRef) o;
            if (!Objects2.areEqual(this.label, other.label)) {
                result = false;
            } else if (!Objects2.areEqual(this.target, other.target)) {
                result = false;
            } else {
                result = true;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced without null checks. The constructor does not reject nulls,
        // so a null label or target makes hashCode throw NullPointerException.
        return ((this.label.hashCode() * 31) + this.target.hashCode());
    }

    @Override
    public final String toString() {
        // The key is truncated to a short, but the sum key+key+key+i is computed in int.
        short key = (short) (PcgRandom.getInt() ^ 0xffffc619);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Subtracts three times the key plus the position: with key 2, position 0 moves back 6
            // and position 1 moves back 7.
            codes[i] = codec.fromOffset(codec.toOffset(codePoint) - (key + key + key + i));
            i++;
        }
        StringBuilder builder = new StringBuilder(new String(codes, 0, i)).append(this.label).append(ReflectiveUtils.decodeString("", (short) (SeedProvider.getSeedInt() ^ 0x5164))).append(this.target);
        short mask = (short) (SeedSourceD.getSeed() ^ 0xffffeff2);
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int j = 0;
        while (suffixCursor.hasNext()) {
            int codePoint = suffixCursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int offset = codec.toOffset(codePoint);
            // The suffix shift is position XOR mask, added rather than subtracted: with mask 5,
            // position 1 moves forward 4.
            suffixCodes[j] = codec.fromOffset((j ^ mask) + offset);
            j++;
        }
        return builder.append(new String(suffixCodes, 0, j)).toString();
    }
}
