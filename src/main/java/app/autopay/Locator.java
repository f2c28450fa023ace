/*
 * Final Checks subtype pairing a RepeatSchedule origin, which must not be null, with a long offset
 * and an IntTriple target. equals compares all three, hashCode mixes them in the same order, and
 * toString places rebuilt or decoded text pieces before and after origin, offset and target.
 */
package app.autopay;

import app.compose.screens.StringTables;
import app.image.Checks;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.schedule.RepeatSchedule;
import app.ui.geometry.IntTriple;
import app.util3.Codec;

public final class Locator extends Checks {
    public final RepeatSchedule origin;
    public final long offset;
    public final IntTriple target;

    public Locator(RepeatSchedule origin, long offset, IntTriple target) {
        // Only origin goes through the null check; offset is a primitive and target is stored as
        // given.
        int seed = SeedProvider.getSeedInt();
        Codec.Objects2.requireNonNull(origin,
                ProbeUtil.decodeString("", (short) (~19627 & seed | ~seed & 0x4cab)));
        this.origin = origin;
        this.offset = offset;
        this.target = target;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Locator)) {
            return false;
        }
        Locator locator = (Locator) obj;
        if (!Codec.Objects2.equal(this.origin, locator.origin) || this.offset != locator.offset || !Codec.Objects2.equal(this.target, locator.target)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // StringTables.hashMixLong folds offset into origin's hash times 31; target.hashCode() is
        // then called directly, so hashCode needs a non-null target.
        int hashCode = StringTables.hashMixLong(this.offset, this.origin.hashCode() * 31, 31);
        int targetHash = this.target.hashCode();
        // (a & b) + (a | b) equals a + b, so the result is the mixed hash plus targetHash,
        // wrapping on int overflow; for a = 6 and b = 3 it is 2 + 7 = 9.
        return (hashCode & targetHash) + (hashCode | targetHash);
    }

    public String toString() {
        int seed;
        // seed is assigned inside the argument list, so the second key for
        // SignatureUtils.decodeWith uses a fresh RandomSource2.nextInt() value.
        StringBuilder append = new StringBuilder(SignatureUtils.decodeWith("",
                (short) (RandomSource2.nextInt() ^ 0xffffface), (short) (~-20809 & (seed = RandomSource2.nextInt()) | ~seed & ~0x5148))).append(this.origin);
        short salt = (short) (MersenneRandom.nextInt() ^ 0xffffb7d4);
        int seed1 = MersenneRandom.nextInt();
        short salt1 = (short) ((seed1 | 0xffffc155) & (~seed1 | ~-16043));
        // decodes an encoded string character by character
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // shift is salt + i, so each code becomes code + salt + i - salt1.
            int shift = (salt & i) + (salt | i);
            codes[i] = codec.fromCode((shift & code) + (shift | code) - salt1);
            i++;
        }
        StringBuilder append2 = append.append(new String(codes, 0, i)).append(this.offset);
        int seed2 = SlotStore.getIntHashSeed();
        int seed3 = SlotStore.getIntHashSeed();
        // The piece before target comes from ByteStreams.decodeStringWithKey with two keys derived
        // from SlotStore.getIntHashSeed().
        StringBuilder append3 = append2.append(ByteStreams.decodeStringWithKey("",
                (short) ((seed2 | 0xffff889e) & (~seed2 | ~-30562)), (short) ((seed3 | 0xffffbfdb) & (~seed3 | ~-16421))))
                .append(this.target);
        int seed4 = RandomSource2.nextInt();
        short salt2 = (short) (~-31632 & seed4 | ~seed4 & ~0x7b8f);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int i1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharCodec codec = CharCodec.of(ch);
            // Each code drops by salt2 + i1, and i1 ends as the character count for new String.
            codes1[i1] = codec.fromCode(codec.toCode(ch) - (salt2 + i1));
            i1++;
        }
        return append3.append(new String(codes1, 0, i1)).toString();
    }
}
