/*
 * Holds a label and a child Reading as an immutable pair, with value equality and hashing over
 * both fields. Its text form places the label and the child between pieces of text that are built
 * at call time from character arrays and key values.
 */
package app.model22;

import checks.Checks;
import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;

public final class Entry {
    public final String label;

    public final Reading child;

    public Entry(String label, Reading child) {
        this.label = label;
        this.child = child;
    }

    /**
     * Two entries are equal when both the label and the child match under Checks.areEqual, checked
     * in that order; any other class gives false.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Entry)) return false;
        Entry that = (Entry) other;
        if (!Checks.areEqual(this.label, that.label)) return false;
        if (!Checks.areEqual(this.child, that.child)) return false;
        return true;
    }

    /**
     * Uses the 31-multiplier scheme with null counted as zero, which keeps it consistent with
     * equals: label "a" and a null child give 97 * 31 + 0 = 3007.
     */
    @Override
    public final int hashCode() {
        int result = label != null ? label.hashCode() : 0;
        result = 31 * result + (child != null ? child.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        // inline string decoding
        short shift = (short) (MersenneRandom.nextInt() ^ 0xffff85a7);
        // Both keys are cut to their low 16 bits. Each output code is the input value minus (shift
        // + index), plus offset; for example, value 100 at index 2 with shift 3 and offset 1 gives
        // 96.
        short offset = (short) (MersenneRandom.nextInt() ^ 0xffffd02a);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec charCodec = CharCodec.of(ch);
            codes[index] = charCodec.fromValue(charCodec.toValue(ch) - (shift + index) + offset);
            index++;
        }
        StringBuilder builder = new StringBuilder(new String(codes, 0, index)).append(label);
        // The middle piece, between label and child, comes from ByteOps.decodeChars with two
        // SeedProvider keys, which are read in the order written.
        builder.append(ByteOps.decodeChars("", (short) (SeedProvider.getSeedInt() ^ 0x3a45), (short) (SeedProvider.getSeedInt() ^ 0x355f))).append(child);
        short base = (short) (PcgRandom.getInt() ^ 0xffff805b);
        short step = (short) (PcgRandom.getInt() ^ 0xffffb9a9);
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixIndex = 0;
        while (suffixCursor.hasNext()) {
            int ch = suffixCursor.next();
            CharCodec charCodec = CharCodec.of(ch);
            // Keys cycle through ShortTable.KEYS by position, so with four keys index 5 reuses
            // KEYS[1]. The amount added is (2 * base + index * step) XOR key.
            short key = ShortTable.KEYS[suffixIndex % ShortTable.KEYS.length];
            suffixCodes[suffixIndex] = charCodec.fromValue(((base + base + suffixIndex * step) ^ key) + charCodec.toValue(ch));
            suffixIndex++;
        }
        return builder.append(new String(suffixCodes, 0, suffixIndex)).toString();
    }
}
