/*
 * Immutable six-slot holder whose constructor fills the first five fields with
 * DefaultPolicy.DEFAULT through a chain of copies; only the last field comes from the argument.
 * Equality compares all six fields in order, and hashing folds them in the same order, so
 * instances differ only through fifth. toString appends a decoded segment before each field and a
 * closing one after the last. Each segment uses a helper or an inline loop, with keys drawn from
 * seed sources just before use.
 */
package app.settings;

import com.launchdarkly.sdk.android.o0_2;

import app.account5.FormatHelper;
import app.api.ConstantValue;
import app.api.DefaultPolicy;
import app.util3.Objects2;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteCodec;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.MersenneRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;

public final class ValueSextet {
    public final o0_2 fallback;
    public final o0_2 first;
    public final o0_2 second;
    public final o0_2 third;
    public final o0_2 fourth;
    public final o0_2 fifth;


    /**
     * The assignments must stay in this order, because each one reads the field assigned just
     * before it.
     */
    public ValueSextet(final ConstantValue fifth) { this.fallback = DefaultPolicy.DEFAULT; this.first = this.fallback; this.second = this.first; this.third = this.second; this.fourth = this.third; this.fifth = fifth; }

    @Override public final boolean equals(final Object other) { if (this == other) return true; if (!(other instanceof ValueSextet)) return false; final ValueSextet that = (ValueSextet) other; return Objects2.equal(this.fallback, that.fallback) && Objects2.equal(this.first, that.first) && Objects2.equal(this.second, that.second) && Objects2.equal(this.third, that.third) && Objects2.equal(this.fourth, that.fourth) && Objects2.equal(this.fifth, that.fifth); }

    /**
     * fallback times 31 seeds the hash, four mixHash steps fold in first through fourth, and
     * fifth's hash is added last.
     */
    @Override public final int hashCode() { int hash = this.fallback.hashCode() * 31; hash = FormatHelper.mixHash(this.first, hash, 31); hash = FormatHelper.mixHash(this.second, hash, 31); hash = FormatHelper.mixHash(this.third, hash, 31); hash = FormatHelper.mixHash(this.fourth, hash, 31); return this.fifth.hashCode() + hash; }

    @Override public final String toString() {
        int seed = RandomSource2.nextInt();
        StringBuilder builder = new StringBuilder(ProbeUtil.decodeString("", (short) (~-26651 & seed | ~seed & ~0x681a))).append(fallback);
        int seed1 = MersenneRandom.nextInt();
        int seed2 = MersenneRandom.nextInt();
        builder.append(SignatureUtils.decodeWith("", (short) (~-15583 & seed1 | ~seed1 & ~0x3cde), (short) ((seed2 | 0xffffec14) & (~seed2 | ~-5100)))).append(first);
        int seed3 = SeedSourceD.nextValue();
        // shift uses the complement form ~(seed3 ^ 0x790f), which equals seed3 ^ -30992 kept to 16
        // bits; offset is built the same way with -9997.
        short shift = (short) (~-30992 & seed3 | ~seed3 & ~0x790f);
        int seed4 = SeedSourceD.nextValue();
        short offset = (short) (~-9997 & seed4 | ~seed4 & ~0x270c);
        // decode the separator character by character
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // For each char the value is raised by shift + index and lowered by offset, so
            // consecutive positions differ by one.
            chars[index] = codec.transform(codec.measure(code) + (shift + index) - offset);
            index++;
        }
        builder.append(new String(chars, 0, index)).append(second);
        // key and the helper's second key come from two consecutive reads of the SlotStore seed
        // and are passed together to one helper call.
        short key = (short) (SlotStore.getIntHashSeed() ^ 0xffffe07a);
        int seed5 = SlotStore.getIntHashSeed();
        builder.append(ByteStreams.decodeStringWithKey("", key, (short) ((seed5 | 0xffffcc10) & (~seed5 | ~-13296)))).append(third)
                .append(AppBootstrap.decodeShiftedString("", (short) (RandomSource2.nextInt() ^ 0xffffedda))).append(fourth);
        int seed6 = RandomSource.nextInt2();
        int seed7 = RandomSource.nextInt2();
        // Two consecutive RandomSource reads, each XORed in the complement form, supply the
        // helper's two keys.
        builder.append(ByteCodec.decodeString("", (short) (~-20668 & seed6 | ~seed6 & ~0x50bb), (short) (~-3263 & seed7 | ~seed7 & ~0xcbe))).append(fifth);
        int seed8 = MersenneRandom.nextInt();
        return builder.append(CheckUtils.decodeString("", (short) (~-27867 & seed8 | ~seed8 & ~0x6cda))).toString();
    }


}
