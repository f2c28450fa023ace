/*
 * Groups three LongPair values and returns one of them for a Slot according to its ordinal.
 * valueFor maps ordinals 0, 1 and 2 to first, second and third, and throws y_2 for any other
 * ordinal. equals and hashCode cover the three pairs in order, and toString interleaves each
 * pair's text with labels built at call time.
 */
package app.pair;

import androidx.fragment.app.y_2;

import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CheckUtils;
import app.reflect2.PcgRandom;
import app.reflect2.SlotStore;
import app.reflect2.ReflectiveUtils;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.RandomSource;

import app.util3.Objects2;

import app.binding3.Slot;

/**
 * An immutable triple of {@link LongPair} values, selected by {@link Slot}.
 */
public final class ThreeValues {
    public final LongPair first;
    public final LongPair second;
    public final LongPair third;

    public ThreeValues(LongPair first, LongPair second, LongPair third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Selection goes through slot.ordinal(), so the mapping follows the declaration order of the
     * Slot constants. Reordering those constants would change which pair is returned for a given
     * slot.
     */
    public final LongPair valueFor(Slot slot) {
        Objects2.checkNotNull(slot, ReflectiveUtils.decodeString("", (short) (SlotStore.getIntHashSeed() ^ 0xffff9939)));
        int i = slot.ordinal();
        switch (i) {
            case 0: {
                return first;
            }
            case 1: {
                return second;
            }
            case 2: {
                return third;
            }
            default: {
                // Reached only when the slot's ordinal is above 2; the exception is built with the
                // argument 12.
                throw new y_2(12);
            }
        }
    }

    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ThreeValues)) return false;
        ThreeValues other = (ThreeValues) o;
        // Pairs are compared in order with Objects2.valuesEqual, stopping at the first mismatch.
        return Objects2.valuesEqual(first, other.first) 
        && Objects2.valuesEqual(second, other.second) 
        && Objects2.valuesEqual(third, other.third);
    }

    /**
     * Uses the usual 31-multiplier fold. With pair hashes 1, 2 and 3 the result is (1 * 31 + 2) *
     * 31 + 3 = 1026, so swapping two pairs usually changes the hash.
     */
    @Override public final int hashCode() {
        int result = first.hashCode();
        result = 31 * result + second.hashCode();
        result = 31 * result + third.hashCode();
        return result;
    }

    @Override public final String toString() {
        // The opening label comes from CheckUtils.decodeString, keyed by a SeedProvider read, and
        // is followed by the text of first.
        StringBuilder builder = new StringBuilder(CheckUtils.decodeString("",
                (short) (SeedProvider.getSeedInt() ^ 0x4f1d))).append(first);
        short key = (short) (PcgRandom.getInt() ^ 0xffffcf08);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // This separator shifts each code up by the index XORed with key.
            codes[i] = codec.fromCode((i ^ key) + code);
            i++;
        }
        builder.append(new String(codes, 0, i)).append(second);
        int seed = RandomSource.nextInt2();
        // The next separator comes from ByteStreams.decodeString with a RandomSource-derived key
        // and is followed by the text of third.
        builder.append(ByteStreams.decodeString("", (short) (~-15475 & seed | ~seed & ~0x3c72)))
                .append(third);
        int seed1 = SeedProvider.getSeedInt();
        short key1 = (short) (~10458 & seed1 | ~seed1 & 0x28da);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int i1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // The closing label adds 2 * key1 + i1 to each code and is appended last.
            codes1[i1] = codec.fromCode(key1 + key1 + i1 + code);
            i1++;
        }
        return builder.append(new String(codes1, 0, i1)).toString();
    }
}
