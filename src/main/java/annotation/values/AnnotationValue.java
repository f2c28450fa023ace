/*
 * Immutable value that combines a name, a map, a list and a boolean flag, and compares and hashes
 * over all four. The constructor rejects a null name or a null list through Objects2.checkNotNull,
 * and the messages for those checks are built at run time from seed-derived keys. The map is
 * stored without a check, but hashCode calls map.hashCode() directly and so needs it non-null.
 * toString joins the four fields with literal pieces that are produced the same run-time way.
 */
package annotation.values;

import java.util.List;
import java.util.Map;

import app.reflect2.LibraryLocator;
import app.reflect2.SeedSourceF;
import app.reflect2.CharCodec;
import app.reflect2.SlotStore;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.Config;
import app.reflect2.RandomSource2;
import app.reflect2.AppBootstrap;

import app.compose.screens.StringTables;

import app.util3.Objects2;

/**
 * Annotation value made of a name, a map, a list and a flag.
 */
public final class AnnotationValue extends AccountRef {

    public final String name;

    public final Map map;

    public final List list;

    public final boolean flag;

    public AnnotationValue(String name, Map map, List list, boolean flag) {
        // The name must be non-null; the message for this check comes from NetProbe.decodeOffset
        // with a key taken from SeedSourceF.seed().
        Objects2.checkNotNull(name, NetProbe.decodeOffset("", (short) (SeedSourceF.seed() ^ 0xffff8d58)));
        int seed = Config.seed();
        // Derives a 16-bit key from the configured seed; every character produced below is shifted
        // by this key plus its position.
        short s = (short) (~-22145 & seed | ~seed & ~0x5680);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int i1 = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(i1);
            int i2 = codec.measure(i1);
            // (a & b) + (a | b) equals a + b, so i3 is s + i and the stored code is s + i plus the
            // measured value.
            int i3 = (s & i) + (s | i);
            codes[i] = codec.transform((i3 & i2) + (i3 | i2));
            i++;
        }
        // The list must also be non-null; its message is the first i codes built by the loop
        // above.
        Objects2.checkNotNull(list, new String(codes, 0, i));

        this.name = name;
        this.map = map;
        this.list = list;
        this.flag = flag;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // instanceof also rejects null, so equals(null) returns false.
        if (!(o instanceof AnnotationValue)) {
            return false;
        }
        AnnotationValue other = (AnnotationValue) o;

        String name = other.name;

        // Fields are compared in the order name, map, list, flag, and the first mismatch returns
        // false without checking the rest.
        if (!Objects2.areEqual(this.name, name)) {
            return false;
        }

        if (!Objects2.areEqual(map, other.map)) {
            return false;
        }

        if (!Objects2.areEqual(list, other.list)) {
            return false;
        }

        return flag == other.flag;
    }

    @Override
    public final int hashCode() {
        int i = name.hashCode() * 31;
        int hashCode = map.hashCode();
        // (hashCode & i) + (hashCode | i) is hashCode + i, so addHash starts from (name.hashCode()
        // * 31 + map.hashCode()) * 31 and folds the list in with multiplier 31.
        int f = StringTables.addHash(list, ((hashCode & i) + (hashCode | i)) * 31, 31);
        int bit = this.flag ? 1 : 0;

        // Adds the flag bit to the hash.
        int i1 = bit;
        // XOR gives the sum bits and the shifted AND gives the carry, so the loop computes f +
        // bit; e.g. f = 6 and bit = 1 give i2 = 7 with carry 0, so the result is 7.
        while (i1 != 0) {
            int i2 = f ^ i1;
            i1 = (f & i1) << 1;
            f = i2;
        }
        return f;
    }

    @Override
    public final String toString() {
        int seed;
        // The output is a prefix, the name, a separator, the map, a separator, the list, a
        // separator, the flag and a suffix; some literal pieces come from helper methods and some
        // from the inline loops below.
        StringBuilder builder = new StringBuilder(LibraryLocator.decryptString("",
                (short) (((seed = Config.seed()) | 0xffffeb04) & (~seed | ~-5372)))).append(name);
        int seed1 = RandomSource2.seed();
        short s = (short) (~-14876 & seed1 | ~seed1 & ~0x3a1b);
        int seed2 = RandomSource2.seed();
        short s1 = (short) (~-3110 & seed2 | ~seed2 & ~0xc25);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int i1 = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(i1);
            int i2 = codec.measure(i1);
            codes[i] = codec.transform(i2 - (i * s1 ^ s));
            // (i & 1) + (i | 1) equals i + 1, so i counts the codes produced and becomes the
            // length passed to new String.
            i = (i & 1) + (i | 1);
        }
        StringBuilder builder1 = builder.append(new String(codes, 0, i)).append(map);
        int seed3 = Config.seed();
        int seed4 = Config.seed();
        StringBuilder builder2 = builder1.append(AppBootstrap.decodeStringTable("",
                (short) ((seed3 | 0xfffffb19) & (~seed3 | ~-1255)), (short) ((seed4 | 0xffffaccf) & (~seed4 | ~-21297))))
                .append(list);
        int seed5 = Config.seed();
        short s3 = (short) (~-18115 & seed5 | ~seed5 & ~0x46c2);
        short s4 = (short) (Config.seed() ^ 0xffffa6a9);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int i1 = 0;
        while (cursor1.hasNext()) {
            int i2 = cursor1.nextChar();
            CharCodec codec = CharCodec.forCode(i2);
            int i3 = codec.measure(i2);
            int i4 = i1 * s4;
            codes1[i1] = codec.transform((~s3 & i4 | ~i4 & s3) + i3);
            i1 = (i1 & 1) + (i1 | 1);
        }
        StringBuilder builder3 = builder2.append(new String(codes1, 0, i1)).append(flag);
        int seed6 = SlotStore.getIntHashSeed();
        short s5 = (short) (~-26078 & seed6 | ~seed6 & ~0x65dd);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int i2 = 0;
        while (cursor2.hasNext()) {
            int i3 = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(i3);
            int i4 = codec.measure(i3);
            int i5 = s5;
            int i6 = s5;
            // Adds s5 to itself with carry propagation, leaving i5 = 2 * s5.
            while (i6 != 0) {
                int i7 = i5 ^ i6;
                i6 = (i5 & i6) << 1;
                i5 = i7;
            }
            // (i5 & s5) + (i5 | s5) is i5 + s5, so each code is 3 * s5 plus the position plus the
            // measured value.
            codes2[i2] = codec.transform((i5 & s5) + (i5 | s5) + i2 + i4);
            int i7 = 1;
            // Increments i2 by one through the same carry loop.
            while (i7 != 0) {
                int i8 = i2 ^ i7;
                i7 = (i2 & i7) << 1;
                i2 = i8;
            }
        }
        return builder3.append(new String(codes2, 0, i2)).toString();
    }
}
