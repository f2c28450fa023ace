/*
 * Holds a long start and end plus a Span of bounds, and all three take part in equals, hashCode
 * and toString. Equality compares the longs through LongUtil.valueEquals and the Span through its
 * own equals. toString formats both longs, decodes a prefix and two separators, joins them with
 * b_2.s, then appends the Span's own text and a closing piece.
 */
package app.span2;

import app.codec4.LongUtil;

import app.compose.screens.StringTables;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CharShiftDecoder;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;

import app.util3.Objects2;

public final class Window2 {
    public final long start;
    public final long end;
    public final Span bounds;

    public Window2(long j2, long j5, Span span) {
        this.start = j2;
        this.end = j5;
        this.bounds = span;
    }

    @Override public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Window2)) return false;
        Window2 other = (Window2) obj;
        if (LongUtil.valueEquals(this.start, other.start)
                && LongUtil.valueEquals(this.end, other.end)
                && Objects2.areEqual(this.bounds, other.bounds)) {
            return true;
        }
        return false;
    }

    @Override public final int hashCode() {
        int hashSeed = LongUtil.hashSeed;
        int hash = Long.hashCode(this.start) * 31;
        int mixed = StringTables.hashMixLong(this.end, hash, 31);
        // bounds is dereferenced with no null check, so a Window2 needs a non-null Span before it
        // can be hashed. The Span's hash is added to the value returned by
        // StringTables.hashMixLong.
        return this.bounds.hashCode() + mixed;
    }

    @Override public final String toString() {
        String startText = LongUtil.valueToString(this.start);
        String endText = LongUtil.valueToString(this.end);

        // prefix: each code is shifted back by (index xor key)
        int seed = SeedSourceF.getSeed();
        // (s | m) & (~s | ~m) is s XOR m. The shift at each position is index XOR key, so position
        // 0 is shifted back by key alone.
        short key = (short) ((seed | 0xffff9db6) & (~seed | ~-25162));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharCodec codec = CharCodec.of(c);
            codes[index] = codec.fromCode(codec.toCode(c) - (index ^ key));
            index++;
        }
        String prefix = new String(codes, 0, index);

        int seed1 = SeedSourceD.getSeed();
        String separator = NetProbe.decodeString("", (short) (~-31339 & seed1 | ~seed1 & ~0x7a6a));

        // second separator: each code is shifted forward by (key + index)
        int seed2 = RandomSource.nextInt2();
        // This separator is shifted forward, not back, by key1 plus its position, and key1 comes
        // from RandomSource.
        short key1 = (short) (~-13982 & seed2 | ~seed2 & ~0x369d);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int c = cursor1.next();
            CharCodec codec = CharCodec.of(c);
            codes1[index1] = codec.fromCode(codec.toCode(c) + (key1 + index1));
            index1++;
        }

        return androidx.activity.b_2.s(prefix, startText, separator, endText, new String(codes1, 0, index1))
                .append(this.bounds)
                .append(CharShiftDecoder.decode("", (short) (SlotStore.getIntHashSeed() ^ 0xffffd0f5)))
                .toString();
    }
}
