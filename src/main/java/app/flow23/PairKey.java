/*
 * Key made of two strings. equals matches them by position, hashCode combines them as 31 * first +
 * second, and toString places decoded separators around the two values. Before the fields are set,
 * each argument is passed to t70.k_2.v0 with its own decoded string, and several helper classes
 * supply the keyed text.
 */
package app.flow23;

import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.ProbeUtil;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;

public final class PairKey extends BaseKey {
    public final String first;
    public final String second;

    public PairKey(String first, String second) {
        int hashSeed = SlotStore.getIntHashSeed();
        // The two key shorts come from separate getIntHashSeed calls, which Java evaluates left to
        // right as the arguments appear.
        t70.k_2.v0(first, ArchiveUtils.decodeString("", (short) (~-31945 & hashSeed | ~hashSeed & ~0x7cc8), (short) (SlotStore.getIntHashSeed() ^ 0xffffbf7a)));
        int seedInt = SeedProvider.getSeedInt();
        t70.k_2.v0(second, NetProbe.decodeShifted("", (short) ((seedInt | 0x4e4) & (~seedInt | ~1252))));
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PairKey)) {
            return false;
        }
        PairKey pairKey = (PairKey) obj;
        // Fields are compared by position, first against first and second against second, never
        // crosswise.
        return t70.k_2.m0(this.first, pairKey.first) && t70.k_2.m0(this.second, pairKey.second);
    }

    @Override
    public final int hashCode() {
        // For a first hash of 2 and a second hash of 5, the result is 2 * 31 + 5 = 67. Overflow
        // wraps silently, and a null field throws NullPointerException.
        return this.second.hashCode() + (this.first.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(ProbeUtil.decodeString("",
                (short) (SeedSourceF.nextSeed() ^ 0xffff9625))).append(this.first);
        int seedInt = SeedProvider.getSeedInt();
        int seedInt2 = SeedProvider.getSeedInt();
        // seedInt and seedInt2 are read before the call, so the first key always comes from the
        // earlier seed.
        StringBuilder builder1 = builder.append(SignatureUtils.decodeWith("", (short) (~868 & seedInt | ~seedInt & 0x364),
                (short) ((seedInt2 | 0x4571) & (~seedInt2 | ~17777))));
        String str = this.second;
        int seedInt3 = SeedSourceF.nextSeed();
        short s2 = (short) (~-28023 & seedInt3 | ~seedInt3 & ~0x6d76);
        int seedInt4 = SeedSourceF.nextSeed();
        short s3 = (short) (~-2373 & seedInt4 | ~seedInt4 & ~0x944);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        // Decode the obfuscated string one character at a time.
        while (charCursor.hasNext()) {
            int nextChar$app_lambda = charCursor.nextChar$app_lambda();
            CharCodec forCode = CharCodec.forCode(nextChar$app_lambda);
            int offset = forCode.offset(nextChar$app_lambda);
            int i3 = s2;
            int i4 = i;
            while (i4 != 0) {
                int i5 = i3 ^ i4;
                i4 = (i3 & i4) << 1;
                i3 = i5;
            }
            // Each character becomes offset + (s2 + i) - s3, where the loop above adds i to s2.
            // With s2 = 10, i = 1, offset 20 and s3 = 4, that gives 11 + 20 - 4 = 27.
            iArr[i] = forCode.encode((i3 & offset) + (i3 | offset) - s3);
            int i5 = 1;
            while (i5 != 0) {
                int i6 = i ^ i5;
                i5 = (i & i5) << 1;
                i = i6;
            }
        }
        return androidx.activity.b_2.n(builder1, str, new String(iArr, 0, i));
    }
}
