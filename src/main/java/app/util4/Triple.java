/*
 * An immutable triple of a type parameter descriptor and two class references, none of which may
 * be null. Each argument's check uses a name decoded with its own key and formula. All three
 * fields are assigned only after every check passes, so a null argument throws before any field is
 * set.
 */
package app.util4;

import app.metadata.TypeParameterDescriptor;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;

import attributes.ClassRef;

import app.util3.Objects2;

public final class Triple {
    public final TypeParameterDescriptor first;
    public final ClassRef second;
    public final ClassRef third;

    public Triple(TypeParameterDescriptor first, ClassRef second, ClassRef third) {
        // Each parameter name is decoded at run time for its null check.
        int seed = PcgRandom.getInt();
        short key = (short) ((seed | 0xffffe227) & (~seed | ~-7641));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int next = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(next);
            int value = codec.processChar(next);
            // The shift is key + index, added to each character value.
            codes[index] = codec.transform(key + index + value);
            index++;
        }
        Objects2.checkNotNullParameter(first, new String(codes, 0, index));
        // This key is RandomSource2's value XOR a constant, truncated to 16 bits.
        short key1 = (short) (RandomSource2.nextInt() ^ 0xffffbadd);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int next = cursor1.nextChar();
            CharCodec codec = CharCodec.forCode(next);
            int value = codec.processChar(next);
            // The shift is 2 * key1 + index1, added to the value.
            codes1[index1] = codec.transform(key1 + key1 + index1 + value);
            index1++;
        }
        Objects2.checkNotNullParameter(second, new String(codes1, 0, index1));
        int seed2 = PcgRandom.getInt();
        short key2 = (short) (~-10927 & seed2 | ~seed2 & ~0x2aae);
        int seed3 = PcgRandom.getInt();
        short step = (short) (~-28438 & seed3 | ~seed3 & ~0x6f15);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int next = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(next);
            int value = codec.processChar(next);
            // The shift for character i is (i * step) XOR key2, subtracted from the value.
            codes2[index2] = codec.transform(value - ((index2 * step) ^ key2));
            index2++;
        }
        Objects2.checkNotNullParameter(third, new String(codes2, 0, index2));
        // Reached only when all three arguments are non-null.
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
