/*
 * An immutable group of six long values, where the constructor's bitmask can replace any of the
 * first six arguments with LongUtil.UNSET. Equality compares all six slots through
 * LongUtil.areEqual, and hashCode folds them with multiplier 31. toString formats each slot with
 * LongUtil.toStringLong and joins the results with text pieces decoded at call time.
 */
package app.geom;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import codec.KeySource;
import codec.MaskSource;
import codec.NoiseSource;
import codec.PairDecoder;
import codec.SaltSource;
import codec.ShiftSource;
import app.reflect2.ShortTable;
import codec.TokenDecoder;
import codec.WordDecoder;
import app.compose.screens.StringTables;
import text.StringJoins;
import app.codec4.LongUtil;

public final class TimeBounds {

    /**
     * The slots are final and fixed by the constructor, so UNSET substitution can only happen
     * there.
     */
    public final long slot0;
    public final long slot1;
    public final long slot2;
    public final long slot3;
    public final long slot4;
    public final long slot5;


    /**
     * Bit i of mask (i from 0 to 5) makes argument i UNSET; higher bits are ignored. For example,
     * mask = 5 (binary 101) unsets slot00 and slot02 and keeps the other four.
     */
    public TimeBounds(
        long slot00,
        long slot01,
        long slot02,
        long slot03,
        long slot04,
        long slot05,
        int mask
    ) {

        // each set bit of mask replaces the matching argument with UNSET
        if (mask + 1 - (1 | mask) != 0) slot00 = LongUtil.UNSET;
        if (mask + 2 - (2 | mask) != 0) slot01 = LongUtil.UNSET;
        // -1 - x equals ~x, so this is ~(~mask | ~4), which is mask & 4 and is the same bit test
        // written another way.
        if (-1 - (-1 - mask | -1 - 4) != 0) slot02 = LongUtil.UNSET;
        if (mask + 8 - (8 | mask) != 0) slot03 = LongUtil.UNSET;
        if ((0x10 & mask) != 0) slot04 = LongUtil.UNSET;
        // The same rewritten form as above tests mask & 32, the bit for the sixth slot.
        if (-1 - (-1 - mask | -1 - 32) != 0) slot05 = LongUtil.UNSET;


        // The fields receive the values after substitution, so an UNSET slot cannot be told apart
        // from one passed UNSET directly.
        this.slot0 = slot00;
        this.slot1 = slot01;
        this.slot2 = slot02;
        this.slot3 = slot03;
        this.slot4 = slot04;
        this.slot5 = slot05;
    }


    @Override
    public final boolean equals(Object other) {

        if (this == other) return true;
        if (!(other instanceof TimeBounds)) return false;

        TimeBounds u = (TimeBounds) other;

        // Each slot is compared with LongUtil.areEqual, and the method stops at the first slot
        // that differs.
        if (!LongUtil.areEqual(slot0, u.slot0)) return false;
        if (!LongUtil.areEqual(slot1, u.slot1)) return false;
        if (!LongUtil.areEqual(slot2, u.slot2)) return false;
        if (!LongUtil.areEqual(slot3, u.slot3)) return false;

        if (!LongUtil.areEqual(slot4, u.slot4)) return false;
        if (!LongUtil.areEqual(slot5, u.slot5)) return false;

        return true;
    }


    @Override
    public final int hashCode() {

        int seed = LongUtil.HASH_SEED;
        // slot0's hash times 31 starts the value; slots 1 to 4 go through StringTables.mixLong
        // with multiplier 31, and slot5's hash is added at the end.
        int hash = Long.hashCode(slot0) * 31;
        hash = StringTables.mixLong(slot1, hash, 31);
        hash = StringTables.mixLong(slot2, hash, 31);
        hash = StringTables.mixLong(slot3, hash, 31);
        hash = StringTables.mixLong(slot4, hash, 31);
        return Long.hashCode(slot5) + hash;
    }


    @Override
    public final String toString() {
        String t0 = LongUtil.toStringLong(slot0);
        String t1 = LongUtil.toStringLong(slot1);
        String t2 = LongUtil.toStringLong(slot2);
        String t3 = LongUtil.toStringLong(slot3);
        String t4 = LongUtil.toStringLong(slot4);
        String t5 = LongUtil.toStringLong(slot5);

        // the literal parts of the text are decoded at runtime
        int seed0 = MaskSource.value();
        short key0 = (short) (seed0 ^ 0xffffe848);
        int[] codes0 = new int["".length()];
        CharCursor cursor0 = new CharCursor("");
        int n0 = 0;
        while (cursor0.hasNext()) {
            int ch = cursor0.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // The shift is twice key0 plus the index; with key0 = 3 at index 2 that is 8,
            // subtracted from the code.
            int twice = key0 + key0;
            codes0[n0] = codec.fromCode(code - (twice + n0));
            n0++;
        }
        String part0 = new String(codes0, 0, n0);

        int seed1 = SaltSource.value();
        String part1 = TokenDecoder.decode("", (short) (seed1 ^ 0xffffcd73));

        // key2 and shift2 come from two separate NoiseSource.value() calls; each code loses key2
        // plus the index and then gains shift2.
        short key2 = (short) (NoiseSource.value() ^ 0xffffe0e0);
        short shift2 = (short) (NoiseSource.value() ^ 0xffffd905);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int n2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.of(ch);
            codes2[n2] = codec.fromCode(codec.toCode(ch) - (key2 + n2) + shift2);
            n2++;
        }
        StringBuilder builder = androidx.activity.b_2.s(part0, t0, part1, t1, new String(codes2, 0, n2));

        int seed3 = SaltSource.value();
        short key3 = (short) (seed3 ^ 0xffff830c);
        int seed3Shift = SaltSource.value();
        short shift3 = (short) (seed3Shift ^ 0xffffce95);
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int n3 = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.next();
            CharCodec codec = CharCodec.of(ch);
            // Here key3 and the index are added and shift3 subtracted, so the shift grows by one
            // per character.
            codes3[n3] = codec.fromCode(key3 + n3 + codec.toCode(ch) - shift3);
            n3++;
        }
        String part3 = new String(codes3, 0, n3);

        int seed4 = ShiftSource.value();
        short key4 = (short) (seed4 ^ 0xffffea2f);
        short step4 = (short) (ShiftSource.value() ^ 0xffffec91);
        int[] codes4 = new int["".length()];
        CharCursor cursor4 = new CharCursor("");
        int n4 = 0;
        while (cursor4.hasNext()) {
            int ch = cursor4.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // The table entry is XORed with (2·key4 + n4·step4), and the result is added to the
            // code; the index wraps modulo the table length.
            short mix = ShortTable.KEYS[n4 % ShortTable.KEYS.length];
            codes4[n4] = codec.fromCode((mix ^ (key4 + key4 + n4 * step4)) + code);
            n4++;
        }
        StringJoins.appendAll(builder, t2, part3, t3, new String(codes4, 0, n4));

        String part5 = WordDecoder.decode("", (short) (KeySource.value() ^ 0xfffff62d));
        int seed6 = MaskSource.value();
        // The final call gets the builder, slot4, a separator, slot5 and a piece decoded with two
        // keys from MaskSource, and its result is the returned text.
        return com.launchdarkly.sdk.android.j_2.l(builder, t4, part5, t5,
                PairDecoder.decode("", (short) (seed6 ^ ~0x5968), (short) (MaskSource.value() ^ 0xffffeed3)));
    }
}
