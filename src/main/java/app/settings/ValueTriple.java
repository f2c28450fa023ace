/*
 * Immutable three-slot holder whose middle field is always DefaultPolicy.DEFAULT, while the outer
 * two come from the constructor. equals and hashCode use the fields in declaration order: first,
 * fallback, second. toString places a decoded segment before each field and one at the end,
 * alternating helper calls with inline per-character loops.
 */
package app.settings;

import com.launchdarkly.sdk.android.o0_2;

import app.account5.FormatHelper;
import app.api.ConstantValue;
import app.api.DefaultPolicy;
import app.util3.Objects2;
import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SlotStore;

public final class ValueTriple {
    public final o0_2 first;
    public final o0_2 fallback;
    public final o0_2 second;


    public ValueTriple(final ConstantValue first, final ConstantValue second) { this.first = first; this.fallback = DefaultPolicy.DEFAULT; this.second = second; }

    @Override public final boolean equals(final Object other) { if (this == other) return true; if (!(other instanceof ValueTriple)) return false; final ValueTriple that = (ValueTriple) other; return Objects2.equal(this.first, that.first) && Objects2.equal(this.fallback, that.fallback) && Objects2.equal(this.second, that.second); }

    /**
     * first times 31 is folded with fallback through mixHash before second's hash is added; first
     * and second are dereferenced directly, so neither may be null when hashing.
     */
    @Override public final int hashCode() { int hash = this.first.hashCode() * 31; hash = FormatHelper.mixHash(this.fallback, hash, 31); return this.second.hashCode() + hash; }

    @Override public final String toString() {
        int seed = RandomSource.nextInt2();
        int seed1 = RandomSource.nextInt2();
        StringBuilder builder = new StringBuilder(ArchiveUtils.decodeString("", (short) (~-26558 & seed | ~seed & ~0x67bd), (short) ((seed1 | 0xffffe9ec) & (~seed1 | ~-5652)))).append(first);
        int seed2 = SeedProvider.getSeedInt();
        // shift is seed2 ^ 5203 in 16 bits, using the (s | K) & (~s | ~K) form of XOR.
        short shift = (short) ((seed2 | 0x1453) & (~seed2 | ~5203));
        // decode the first separator character by character
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // Subtracts twice the shift plus the index; for example, shift 10 at index 3 lowers
            // the value by 23.
            chars[index] = codec.transform(codec.measure(code) - ((shift + shift) + index));
            index++;
        }
        builder.append(new String(chars, 0, index)).append(fallback);
        int seed3 = RandomSource2.nextInt();
        builder.append(ProbeUtil.decodeString("", (short) (~-925 & seed3 | ~seed3 & ~0x39c))).append(second);
        int seed4 = SlotStore.getIntHashSeed();
        short shift1 = (short) ((seed4 | 0xfffff054) & (~seed4 | ~-4012));
        int seed5 = SlotStore.getIntHashSeed();
        short offset = (short) ((seed5 | 0xffffd571) & (~seed5 | ~-10895));
        // decode the closing text
        int[] chars1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int code = cursor1.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // Reverses the pattern of the earlier loop by subtracting (shift1 + index1) and adding
            // offset, so each later position is lowered by one more.
            chars1[index1] = codec.transform(codec.measure(code) - (shift1 + index1) + offset);
            index1++;
        }
        return builder.append(new String(chars1, 0, index1)).toString();
    }


}
