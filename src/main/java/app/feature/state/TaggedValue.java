/*
 * A Value that pairs an origin header with a suffix string decoded at construction. It is compared
 * and hashed on both fields and printed as decoded separators around them.
 */
package app.feature.state;

import app.dispatch3.BalanceHeader;

import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;

import app.util3.k_2;

public final class TaggedValue extends Value {
    public final BalanceHeader origin;
    public final String suffix;

    /**
     * The LabeledConfig argument is stored in a BalanceHeader field. The suffix is decoded right
     * here with a key from one RandomSource2 draw, XORed with a constant.
     */
    public TaggedValue(app.io2.LabeledConfig origin) {
        this.origin = origin;
        this.suffix = NetProbe.decodeShifted("", (short) (RandomSource2.nextInt() ^ 0xfffff67f));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaggedValue)) {
            return false;
        }
        TaggedValue taggedValue = (TaggedValue) obj;
        if (!k_2.m0(this.origin, taggedValue.origin)) {
            return false;
        }
        if (!k_2.m0(this.suffix, taggedValue.suffix)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // origin and suffix must both be non-null or this throws. (a & b) + (a | b) is a + b, so
        // an origin hash of 1 and a suffix hash of 2 give 31 + 2 = 33.
        int originHash = this.origin.hashCode() * 31;
        int hashCode = this.suffix.hashCode();
        return (hashCode & originHash) + (hashCode | originHash);
    }

    @Override
    public final String toString() {
        int seed = MersenneRandom.nextInt();
        // The key comes from one MersenneRandom draw.
        short key = (short) ((seed | 0xfffff107) & (~seed | ~-3833));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int pos = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int value = codec.measure(ch);
            short tableValue = ShortTable.table[pos % ShortTable.table.length];
            int shift = key + pos;
            // (t | s) & (~t | ~s) is t ^ s, so each code is the character minus (table entry XOR
            // (key + pos)).
            codes[pos] = codec.transform(value - ((tableValue | shift) & (~tableValue | ~shift)));
            pos = (pos & 1) + (pos | 1);
        }
        StringBuilder builder = new StringBuilder(new String(codes, 0, pos)).append(this.origin);
        short key2 = (short) (SeedProvider.getSeedInt() ^ 0x2916);
        int seed2 = SeedProvider.getSeedInt();
        // key2 and step2 each come from their own SeedProvider draw.
        short step2 = (short) ((seed2 | 0x63f3) & (~seed2 | ~25587));
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int pos2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // The code subtracts key2 + pos2 first, and then the carry loop adds step2.
            int value = codec.measure(ch) - (key2 + pos2);
            int addend = step2;
            while (addend != 0) {
                int partial = value ^ addend;
                addend = (value & addend) << 1;
                value = partial;
            }
            codes2[pos2] = codec.transform(value);
            pos2 = (pos2 & 1) + (pos2 | 1);
        }
        StringBuilder builder2 = builder.append(new String(codes2, 0, pos2)).append(this.suffix);
        int seed3 = RandomSource.nextInt2();
        int seed4 = RandomSource.nextInt2();
        // The last piece is decoded by ByteOps with two keys from separate RandomSource draws, and
        // the builder's text is returned.
        return builder2.append(ByteOps.decodeString("", (short) (~-4064 & seed3 | ~seed3 & ~0xfdf),
                (short) ((seed4 | 0xffffb07e) & (~seed4 | ~-20354)))).toString();
    }
}
