/*
 * Holds a FlaggedEntry state and two flags, enabled and muted, as a toast model. Two instances are
 * equal only when the state matches through Helpers.areEqual and both flags match. hashCode folds
 * the three values with a factor of 31, using carry loops for the additions. toString appends a
 * decoded prefix, the state, a decoded segment, enabled, another decoded segment, and finally
 * muted with the last decoded segment through j_2.o.
 */
package app.flow8;

import com.launchdarkly.sdk.android.j_2;

import decoding.BalancePreferences;
import decoding.BitMixer;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.key.FlaggedEntry;
import support.Helpers;

public final class SavingsAlertState extends ToastModel {
    public final boolean enabled;
    public final boolean muted;
    public final FlaggedEntry state;

    public SavingsAlertState(FlaggedEntry state, boolean enabled, boolean muted) {
        this.state = state;
        this.enabled = enabled;
        this.muted = muted;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SavingsAlertState)) {
            return false;
        }
        SavingsAlertState item = (SavingsAlertState) other;
        if (!Helpers.areEqual(this.state, item.state)) {
            return false;
        }
        // enabled is compared first, and muted decides the result only when enabled matches.
        if (this.enabled == item.enabled) {
            return this.muted == item.muted;
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Computes (31 * state + enabled) * 31 + muted, with flags counted as 0 or 1. For a state
        // hash of 2, enabled true and muted false: 62, then 63, then 1953, then 1953.
        int h_size = this.state.hashCode() * 31;
        int core = 1;
        int enabledBit = this.enabled ? 1 : 0;
        if (enabledBit != 0) {
            enabledBit = 1;
        }
        // Adds the flag's bit through carry propagation
        while (enabledBit != 0) {
            int temp = h_size ^ enabledBit;
            enabledBit = (h_size & enabledBit) << 1;
            h_size = temp;
        }
        int h_size2 = h_size * 31;
        int mutedBit = this.muted ? 1 : 0;
        // core starts at 1 and drops to 0 when muted is false, so the next loop adds exactly the
        // muted bit.
        if (mutedBit == 0) {
            core = mutedBit;
        }
        while (core != 0) {
            int temp2 = h_size2 ^ core;
            core = (h_size2 & core) << 1;
            h_size2 = temp2;
        }
        return h_size2;
    }

    public String toString() {
        int seed;
        StringBuilder append = new StringBuilder(BalancePreferences.checkTheme("",
                (short) (((seed = PcgRandom.getInt()) | 0xffffdf23) & (~seed | ~-8413)))).append(this.state);
        short key = (short) (SeedSourceF.getSeed() ^ 0xffffb01a);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int next = cursor.nextChar();
            BitMixer forCode = BitMixer.forCode(next);
            int measure = forCode.measure(next);
            // This loop doubles the key, so code point i becomes transform(2 * key + i + measure).
            int doubled = key;
            int carry = key;
            while (carry != 0) {
                int sum = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = sum;
            }
            codes[i] = forCode.transform(doubled + i + measure);
            int step = 1;
            // Advances i by one through carry propagation; i is also the length of the segment.
            while (step != 0) {
                int sum = i ^ step;
                step = (i & step) << 1;
                i = sum;
            }
        }
        StringBuilder append2 = append.append(new String(codes, 0, i)).append(this.enabled);
        short key2 = (short) (SeedSourceD.getSeed() ^ 0xffffe31e);
        int seed2 = SeedSourceD.getSeed();
        short step2 = (short) (~-963 & seed2 | ~seed2 & ~0x3c2);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int i2 = 0;
        while (cursor2.hasNext()) {
            int next2 = cursor2.nextChar();
            BitMixer forCode2 = BitMixer.forCode(next2);
            int measure2 = forCode2.measure(next2);
            int shift = i2 * step2;
            // (~key2 & shift | ~shift & key2) is key2 ^ shift, so measure2 - ((i2 * step2) ^ key2)
            // is transformed.
            codes2[i2] = forCode2.transform(measure2 - (~key2 & shift | ~shift & key2));
            int carry = 1;
            while (carry != 0) {
                int sum = i2 ^ carry;
                carry = (i2 & carry) << 1;
                i2 = sum;
            }
        }
        StringBuilder append3 = append2.append(new String(codes2, 0, i2));
        boolean muted = this.muted;
        int seed3 = SlotStore.getIntHashSeed();
        short key3 = (short) ((seed3 | 0xffffc737) & (~seed3 | ~-14537));
        int seed4 = SlotStore.getIntHashSeed();
        short step3 = (short) ((seed4 | 0xffff8e4a) & (~seed4 | ~-29110));
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int i3 = 0;
        while (cursor3.hasNext()) {
            int next3 = cursor3.nextChar();
            BitMixer forCode3 = BitMixer.forCode(next3);
            int measure3 = forCode3.measure(next3);
            // The pool entry is chosen by the index modulo the pool length, so the masks repeat in
            // cycles.
            short mask = ShortTable.pool[i3 % ShortTable.pool.length];
            int shift = i3 * step3;
            // Adds key3 to i3 * step3 by carry propagation; with step3 = 2, i3 = 3 and key3 = 1
            // the shift is 7.
            int carry = key3;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            // (a | b) & (~a | ~b) is a ^ b, so measure3 - (mask ^ shift) is transformed.
            codes3[i3] = forCode3.transform(measure3 - ((mask | shift) & (~mask | ~shift)));
            i3 = (i3 & 1) + (i3 | 1);
        }
        // The builder, the muted flag and the last decoded segment go to j_2.o, which returns the
        // final string.
        return j_2.o(append3, muted, new String(codes3, 0, i3));
    }
}
