/*
 * Pairs a boolean flag with a text-spec anchor as an immutable value. equals checks the flag
 * before passing the anchor comparison to t70.k_2.m0, and hashCode adds flag * 31 to the anchor
 * hash. toString places the flag and the anchor between generated segments, with keys drawn on
 * each call.
 */
package app.profile;

import app.clause.Anchor2;
import app.clause.TextSpecBase;
import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.ShortTable;

public final class FlaggedConfig extends SpecBase {
    public final boolean enabled;
    /**
     * Declared as Anchor2 but filled from a TextSpecBase, so TextSpecBase must be assignable to
     * Anchor2.
     */
    public final Anchor2 config;

    public FlaggedConfig(TextSpecBase textSpecBase, boolean z) {
        super();
        this.enabled = z;
        this.config = textSpecBase;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlaggedConfig)) {
            return false;
        }
        FlaggedConfig flaggedConfig = (FlaggedConfig) obj;
        if (this.enabled != flaggedConfig.enabled) {
            return false;
        }
        return t70.k_2.m0(this.config, flaggedConfig.config);
    }

    @Override
    public final int hashCode() {
        int i = (this.enabled ? 1 : 0) * 31;
        int configHash = this.config.hashCode();
        // (a & b) + (a | b) equals a + b, so the result is configHash + 31 when enabled; an
        // enabled flag with config hash 100 gives 131. A null config throws at the hashCode call
        // above.
        return (configHash & i) + (configHash | i);
    }

    @Override
    public final String toString() {
        short keyBase = (short) (RandomSource.nextInt2() ^ 0xffff894e);
        int nextInt2 = RandomSource.nextInt2();
        short keyOffset = (short) (~-30625 & nextInt2 | ~nextInt2 & ~0x77a0);

        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");

        int index = 0;

        while (cursor.hasNext()) {
            int nextChar = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(nextChar);
            int decodedChar = codec.measure(nextChar);

            // + and * bind tighter than ^, and (k & k) + (k | k) is 2k. So mixed is the wrapped
            // table entry ^ (2*keyBase + index*keyOffset). With keyBase = 3, keyOffset = 2 and
            // index = 1, that is the table entry XOR 8.
            int mixed = ShortTable.table[index % ShortTable.table.length]
                    ^ (keyBase & keyBase) + (keyBase | keyBase) + index * keyOffset;
            // By the same and/or identity, this adds the char value to mixed.
            chars[index] = codec.transform((mixed & decodedChar) + (mixed | decodedChar));

            index = (index & 1) + (index | 1);
        }

        String decoded1 = new String(chars, 0, index);
        StringBuilder builder = new StringBuilder(decoded1).append(this.enabled);

        int nextInt3 = RandomSource.nextInt2();
        StringBuilder builder1 = builder.append(AppBootstrap.decode("",
                (short) (~-22555 & nextInt3 | ~nextInt3 & ~0x581a))).append(this.config);

        int nextInt4 = PcgRandom.getInt();
        short mask1 = (short) ((nextInt4 | 0xffffbcd5) & (~nextInt4 | ~-17195));
        short mask2 = (short) (PcgRandom.getInt() ^ 0xffff9127);

        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");

        int index2 = 0;

        while (cursor2.hasNext()) {
            int nextChar2 = cursor2.nextChar();
            CharCodec codec2 = CharCodec.forCode(nextChar2);
            int decodedChar2 = codec2.measure(nextChar2);

            // Subtracts mask1 + index2 and then mask2. With mask1 = 5, mask2 = 1 and index2 = 2,
            // the value drops by 8.
            chars2[index2] = codec2.transform(decodedChar2 - (mask1 + index2) - mask2);

            // index2 += 1 by carry propagation
            int inc2 = 1;
            while (inc2 != 0) {
                int temp2 = index2 ^ inc2;
                inc2 = (index2 & inc2) << 1;
                index2 = temp2;
            }
        }

        return builder1.append(new String(chars2, 0, index2)).toString();
    }
}
