/*
 * Immutable four-slot holder whose first and last slots are both set to DefaultPolicy.DEFAULT, so
 * only the two constructor arguments vary between instances. equals and hashCode walk the four
 * fields in declaration order. toString prefixes each field with a decoded segment and ends with
 * one more, drawing each segment's keys from a seed source just before it.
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
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;

public final class ValueQuad {
    public final o0_2 fallback;
    public final o0_2 first;
    public final o0_2 second;
    public final o0_2 third;


    /**
     * third is copied from fallback after fallback is set, so the two always hold the same
     * reference.
     */
    public ValueQuad(final ConstantValue first, final ConstantValue second) { this.fallback = DefaultPolicy.DEFAULT; this.first = first; this.second = second; this.third = this.fallback; }

    @Override public final boolean equals(final Object other) { if (this == other) return true; if (!(other instanceof ValueQuad)) return false; final ValueQuad that = (ValueQuad) other; return Objects2.equal(this.fallback, that.fallback) && Objects2.equal(this.first, that.first) && Objects2.equal(this.second, that.second) && Objects2.equal(this.third, that.third); }

    /**
     * Starts from fallback's hash times 31, folds first and second through mixHash, then adds
     * third's hash, which matches the field order used by equals.
     */
    @Override public final int hashCode() { int hash = this.fallback.hashCode() * 31; hash = FormatHelper.mixHash(this.first, hash, 31); hash = FormatHelper.mixHash(this.second, hash, 31); return this.third.hashCode() + hash; }

    @Override public final String toString() {
        int seed = SeedSourceF.nextValue();
        // shift equals seed XOR -15628 in 16 bits, because (s | K) & (~s | ~K) is s ^ K.
        short shift = (short) ((seed | 0xffffc2f4) & (~seed | ~-15628));
        int seed1 = SeedSourceF.nextValue();
        // This is the complement form: (K & s) | (~s & ~K) is ~(s ^ K), which here equals seed1 ^
        // -28652.
        short offset = (short) (~-28652 & seed1 | ~seed1 & ~0x6feb);
        // decode the leading label character by character
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // The position key grows by one per char as value + shift + index - offset; for
            // example, index 2 adds shift + 2 - offset.
            chars[index] = codec.transform(codec.measure(code) + (shift + index) - offset);
            index++;
        }
        StringBuilder builder = new StringBuilder(new String(chars, 0, index)).append(fallback);
        int seed2 = SeedSourceD.nextValue();
        int seed3 = SeedSourceD.nextValue();
        builder.append(ByteStreams.decodeStringWithKey("", (short) (~-18389 & seed2 | ~seed2 & ~0x47d4), (short) ((seed3 | 0xffffe6fb) & (~seed3 | ~-6405)))).append(first);
        int seed4 = RandomSource.nextInt2();
        builder.append(AppBootstrap.decodeShiftedString("", (short) ((seed4 | 0xffffe55f) & (~seed4 | ~-6817)))).append(second);
        int seed5 = MersenneRandom.nextInt();
        int seed6 = MersenneRandom.nextInt();
        builder.append(ByteCodec.decodeString("", (short) ((seed5 | 0xffff8e66) & (~seed5 | ~-29082)), (short) ((seed6 | 0xffff8eb4) & (~seed6 | ~-29004)))).append(third);
        int seed7 = SeedSourceF.nextValue();
        return builder.append(CheckUtils.decodeString("", (short) (~-30744 & seed7 | ~seed7 & ~0x7817))).toString();
    }


}
