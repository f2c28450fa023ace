/*
 * Holds an immutable value of three flags for deposits, withdrawals and payments. Equality and the
 * hash code use exactly these three flags, and toString places the flags between label texts
 * decoded at run time.
 */
package app.accounts.types;

import com.launchdarkly.sdk.android.j_2;

import app.reflect2.ByteCodec;
import app.reflect2.ByteOps;
import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;

public final class ToggleState {

    public final boolean deposits;
    public final boolean withdrawals;
    public final boolean payments;

    public ToggleState(boolean enabled, boolean deposits, boolean withdrawals, boolean payments) {
        this.deposits = deposits;
        this.withdrawals = withdrawals;
        this.payments = payments;
    }

    /**
     * Two states are equal only when all three flags match; the instanceof test also rejects null.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ToggleState)) return false;

        ToggleState otherState = (ToggleState) other;
        return (deposits == otherState.deposits) &&
               (withdrawals == otherState.withdrawals) &&
                payments == otherState.payments;
    }

    public int hashCode() {
        // Folds the flags with the usual multiplier 31. For example, deposits true, withdrawals
        // false and payments true gives ((31+1)*31+0)*31+1 = 30753.
        return (((31 + (deposits ? 1 : 0)) * 31) + (withdrawals ? 1 : 0)) * 31 + (payments ? 1 : 0);
    }

    /**
     * Builds the text in this order: a decoded label, deposits, the label made by the loop below,
     * withdrawals, and a third label. The builder, payments and a last label then go to j_2.o, and
     * its result is returned.
     */
    public String toString() {
        int seed;
        StringBuilder builder = new StringBuilder(AppBootstrap.decode("",
                (short) (RandomSource.nextInt() ^ 0xffffebd7),
                (short) (~-28545 & (seed = RandomSource.nextInt()) | ~seed & ~0x6f80))).append(deposits);
        int seed1 = PcgRandom.nextInt();
        short key = (short) (~-13282 & seed1 | ~seed1 & ~0x33e1);
        int seed2 = PcgRandom.nextInt();
        // Because 0xffffe579 equals -6791, (seed2 | C) & (~seed2 | ~C) reduces to seed2 XOR C.
        short step = (short) ((seed2 | 0xffffe579) & (~seed2 | ~-6791));
        // The array is sized to the literal because each character yields exactly one code point,
        // and idx ends as the count written.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int idx = 0;
        while (cursor.hasNext()) {
            int raw = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(raw);
            int measured = codec.measure(raw);
            short mask = ShortTable.VALUES[idx % ShortTable.VALUES.length];
            int offset = key + key + idx * step;
            // Each code is the measured character plus a table mask XORed with an offset of 2*key
            // + idx*step, so the offset grows by step at each position.
            codes[idx] = codec.transform((mask ^ offset) + measured);
            idx++;
        }
        return j_2.o(builder.append(new String(codes, 0, idx)).append(withdrawals)
                .append(ByteOps.decode("", (short) (RandomSource2.nextInt() ^ 0xffffff1c))), payments,
                ByteCodec.decode("", (short) (SeedProvider.getSeedInt() ^ 0x5e39),
                        (short) (SeedProvider.getSeedInt() ^ 0x6174)));
    }
}
