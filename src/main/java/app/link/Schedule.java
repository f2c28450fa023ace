/*
 * An immutable record of a labelled range: start, end, step and label. The accessors fulfil
 * AbstractRecord. Equality and the hash cover all four fields, and the text form interleaves
 * decoded fragments with the values.
 */
package app.link;

import app.core3.AbstractRecord;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LibraryLocator;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.StreamChars;

public final class Schedule extends AbstractRecord {

    public final long start;
    public final long end;
    public final long step;
    public final String label;

    /**
     * The label comes first in the parameters, but the fields keep start, end, step and label
     * order.
     */
    public Schedule(final String label, final long start, final long end, final long step) {
        this.start = start;
        this.end = end;
        this.step = step;
        this.label = label;
    }

    @Override
    public long start() {
        return start;
    }

    @Override
    public long end() {
        return end;
    }

    @Override
    public long step() {
        return step;
    }

    @Override
    public String label() {
        return label;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other)
            return true;

        if (!(other instanceof Schedule))
            return false;

        final Schedule p = (Schedule) other;

        // The three longs are compared first with ==, and the label comparison through t70.k_2.m0
        // runs only if all of them match.
        if (!(this.start == p.start))
            return false;

        if (!(this.end == p.end))
            return false;

        if (!(this.step == p.step))
            return false;

        if (!t70.k_2.m0(this.label, p.label))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        int _hashCode = 0;
        // The fields are folded in the order start, end, step, label. For start 1, end 2, step 3
        // and label "a" (hash 97), the steps give 1, then 33, then 1026, then 1026 * 31 + 97 =
        // 31903.
        _hashCode = 31 * _hashCode + Long.hashCode(start);

        _hashCode = 31 * _hashCode + Long.hashCode(end);

        _hashCode = 31 * _hashCode + Long.hashCode(step);

        // label is read without a null check, so it must be set for hashCode to work.
        _hashCode = 31 * _hashCode + label.hashCode();

        return _hashCode;
    }

    @Override
    public String toString() {
        // Each literal fragment is decoded character by character with its own key
        short key = (short) (PcgRandom.getInt() ^ 0xfffff821);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // First fragment: each code drops by key XOR index.
            chars[index] = codec.fromCode(codec.toCode(ch) - (key ^ index));
            index++;
        }
        StringBuilder builder = new StringBuilder(new String(chars, 0, index)).append(start);

        key = (short) (RandomSource.nextInt2() ^ 0xffffc59b);
        chars = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Second fragment: each code gains index XOR key, with a key from RandomSource.
            chars[index] = codec.fromCode((index ^ key) + codec.toCode(ch));
            index++;
        }
        builder.append(new String(chars, 0, index)).append(end);

        key = (short) (SeedSourceD.nextValue() ^ 0xffffa7e8);
        chars = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Third fragment: each code gains key + index.
            chars[index] = codec.fromCode(key + index + codec.toCode(ch));
            index++;
        }
        // After the step, a fragment from LibraryLocator.decryptString is appended before the
        // label.
        builder.append(new String(chars, 0, index)).append(step)
                .append(LibraryLocator.decryptString("", (short) (RandomSource.nextInt2() ^ 0xffffebaf)));

        // The suffix is decoded by StreamChars with two keys from consecutive SeedProvider calls.
        String suffix = StreamChars.decodeStreamChars("",
                (short) (SeedProvider.getSeedInt() ^ 0x6a1e),
                (short) (SeedProvider.getSeedInt() ^ 0x21c7));
        return builder.append(label).append(suffix).toString();
    }
}
