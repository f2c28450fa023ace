/*
 * Immutable screen state made of a header context, an optional title, a navigation command and a
 * call-to-action. copy fills chosen fields from an existing state according to a bitmask. equals
 * and hashCode cover all four fields. DEFAULT is built in the static block with only a context
 * set.
 */
package app.request2;

import app.dispatch3.BalanceHeader;

import app.io2.LabeledConfig;

import app.nav3.NavTitle;

import annotation.values.AccountRef;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedSourceD;
import app.reflect2.SlotStore;

import app.util3.Objects2;

public final class MaturityState {

    /**
     * Assigned in the static initializer, with title, navCommand and cta all null.
     */
    public static final MaturityState DEFAULT;

    /**
     * hashCode calls context.hashCode() without a null guard. copy enforces a non-null context
     * through its null check.
     */
    public final BalanceHeader context;
    public final String title;
    public final AccountRef navCommand;
    public final NavTitle cta;

    public MaturityState(BalanceHeader context, String title, AccountRef navCommand, NavTitle cta) {
        this.context = context;
        this.title = title;
        this.navCommand = navCommand;
        this.cta = cta;
    }

    /**
     * Each set mask bit keeps the value from state instead of the argument: 1 for context, 2 for
     * title, 4 for navCommand and 8 for cta. For example, mask 13 (1+4+8) keeps context,
     * navCommand and cta, and takes only the new title.
     */
    public static MaturityState copy(MaturityState state, BalanceHeader context, String title, AccountRef navCommand, NavTitle cta, int mask) {
        if ((mask & 1) != 0) {
            context = state.context;
        }
        if ((mask & 2) != 0) {
            title = state.title;
        }
        if ((mask & 4) != 0) {
            navCommand = state.navCommand;
        }
        if ((mask & 8) != 0) {
            cta = state.cta;
        }
        // The check runs after the mask is applied, so a null context argument is allowed when bit
        // 1 takes the context from state.
        Objects2.checkNotNullParameter(context, CheckUtils.decodeString("",
                (short) (SeedSourceD.seed() ^ 0xffffec68)));
        return new MaturityState(context, title, navCommand, cta);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MaturityState)) return false;
        MaturityState otherState = (MaturityState) other;
        return (Objects2.areEqual(this.context, otherState.context)) &&
               (Objects2.areEqual(this.title, otherState.title)) &&
               (Objects2.areEqual(this.navCommand, otherState.navCommand)) &&
               (Objects2.areEqual(this.cta, otherState.cta));
    }

    @Override
    public int hashCode() {
        // A fold with multiplier 31 in which a null title, navCommand or cta adds 0. For DEFAULT
        // the result is the context hash times 29791, which is 31 cubed.
        return (((((this.context.hashCode() * 31) +
                   ((this.title == null) ? 0 : this.title.hashCode())) * 31) +
                 ((this.navCommand == null) ? 0 : this.navCommand.hashCode())) * 31) +
               ((this.cta == null) ? 0 : this.cta.hashCode());
    }

    /**
     * The output order is label, context, label, title, label, navCommand, label, cta, closing
     * label.
     */
    public String toString() {
        int seed;
        StringBuilder builder = new StringBuilder(ReflectiveUtils.decode("",
                (short) (((seed = SlotStore.getIntHashSeed()) | 0xffffcf7b) & (~seed | ~-12421)))).append(this.context);

        short key = (short) (SeedSourceD.seed() ^ 0xffffcf15);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int idx = 0;
        while (cursor.hasNext()) {
            int raw = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(raw);
            int measured = codec.measure(raw);
            // Each code is (key XOR idx) plus the measured value.
            codes[idx] = codec.transform((key ^ idx) + measured);
            idx++;
        }
        StringBuilder builder1 = builder.append(new String(codes, 0, idx)).append(this.title);

        int seed1 = SeedSourceD.seed();
        // ~-18327 is 0x4796, so key1 is the complement of seed1 XOR 0x4796.
        short key1 = (short) (~-18327 & seed1 | ~seed1 & ~0x4796);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int idx1 = 0;
        while (cursor1.hasNext()) {
            int raw = cursor1.nextChar();
            CharCodec codec = CharCodec.forCode(raw);
            int measured = codec.measure(raw);
            codes1[idx1] = codec.transform(key1 + idx1 + measured);
            idx1++;
        }
        StringBuilder builder2 = builder1.append(new String(codes1, 0, idx1)).append(this.navCommand)
                .append(LibraryLocator.decode("", (short) (PcgRandom.nextInt() ^ 0xffff9554))).append(this.cta);

        int seed2 = RandomSource2.nextInt();
        int seed3 = RandomSource2.nextInt();
        // Both arguments have the form (seed | C) & (~seed | ~C), which reduces to seed XOR C.
        return builder2.append(IntegrityChecker.decode("", (short) ((seed2 | 0xffff8f17) & (~seed2 | ~-28905)),
                (short) ((seed3 | 0xffffcf35) & (~seed3 | ~-12491)))).toString();
    }

    static {
        // The context comes from m_2.a(), and the other three fields are left null.
        LabeledConfig context = com.launchdarkly.sdk.m_2.a();
        DEFAULT = new MaturityState(context, null, null, null);
    }
}
