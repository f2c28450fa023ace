/*
 * Immutable five-field screen state with value semantics. copy builds a changed instance from a
 * mask of fields to keep and checks primary and secondary with Objects2.checkNotNull. equals and
 * hashCode use the same five fields, so equal states hash equally. toString joins decoded label
 * pieces with each field value in declaration order.
 */
package app.consent;

import app.clause.Anchor2;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import codec.DualKeyDecoder;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedSourceF;
import codec.ShortPairDecoder;
import app.compose.screens.StringTables;
import app.util3.Objects2;
import annotation.values.AccountRef;

public final class LandingState {
    public final Anchor2 primary;
    public final Anchor2 secondary;
    public final boolean enabled;
    public final AccountRef mode;
    public final boolean visible;

    public LandingState(Anchor2 primary, Anchor2 secondary, boolean enabled, AccountRef mode, boolean visible) {
        this.primary = primary;
        this.secondary = secondary;
        this.enabled = enabled;
        this.mode = mode;
        this.visible = visible;
    }

    // Each set bit in mask keeps the matching value of landingState instead of the argument.
    public static LandingState copy(LandingState landingState, Anchor2 primary, Anchor2 secondary, boolean enabled, AccountRef mode, boolean visible, int mask) {
        // -1 - (-1 - mask | -1 - 1) is ~(~mask | ~1), which is mask & 1; bits 2 and 16 use the
        // same form, and mask + 8 - (8 | mask) is mask & 8. For mask 22 (binary 10110), secondary,
        // enabled and visible are kept from landingState, while primary and mode come from the
        // arguments.
        if ((-1 - (-1 - mask | -1 - 1)) != 0) {
            primary = landingState.primary;
        }
        if ((-1 - (-1 - mask | -1 - 2)) != 0) {
            secondary = landingState.secondary;
        }
        if ((mask & 4) != 0) {
            enabled = landingState.enabled;
        }
        if ((mask + 8 - (8 | mask)) != 0) {
            mode = landingState.mode;
        }
        if ((-1 - (-1 - mask | -1 - 16)) != 0) {
            visible = landingState.visible;
        }
        boolean newEnabled = enabled;
        AccountRef newMode = mode;
        boolean newVisible = visible;
        // The checks see the values after masking, so a null argument whose mask bit is set is
        // replaced before it is checked.
        Objects2.checkNotNull(primary, ReflectiveUtils.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffff81aa)));
        int seed = MersenneRandom.nextInt();
        Objects2.checkNotNull(secondary, NetProbe.decodeText("", (short) ((seed | 0xffff9503) & (~seed | ~-27389))));
        return new LandingState(primary, secondary, newEnabled, newMode, newVisible);
    }

    /**
     * Compares primary, secondary, enabled, mode and visible in turn and stops at the first
     * difference.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LandingState)) {
            return false;
        }
        LandingState landingState = (LandingState) obj;
        Anchor2 anchor2 = this.primary;
        Anchor2 anchor22 = landingState.primary;
        if (!Objects2.areEqual(anchor2, anchor22)) {
            return false;
        }
        if (!Objects2.areEqual(this.secondary, landingState.secondary)) {
            return false;
        }
        if (this.enabled != landingState.enabled) {
            return false;
        }
        if (!Objects2.areEqual(this.mode, landingState.mode)) {
            return false;
        }
        return this.visible == landingState.visible;
    }

    /**
     * Folds the fields with multiplier 31. With M the value from hashMixHashable, the result is
     * ((M + enabled) * 31 + modeHash) * 31 + visible, where booleans count as 1 or 0 and a null
     * mode counts as 0. For enabled true, mode null and visible false, that is (M + 1) * 961. int
     * overflow wraps, as it would with +.
     */
    @Override
    public final int hashCode() {
        // primary.hashCode() is called directly, so an instance built by the constructor with a
        // null primary throws NullPointerException here.
        int hashCode = this.primary.hashCode() * 31;
        int mixed = StringTables.hashMixHashable(this.secondary, hashCode, 31);
        int visibleBit = 1;
        int enabledBit = this.enabled ? 1 : 0;
        // (enabledBit != 0 ? 1 : enabledBit) is just enabledBit, 0 or 1.
        int result = (mixed + (enabledBit != 0 ? 1 : enabledBit)) * 31;
        AccountRef accountRef = this.mode;
        int modeHash;
        if (accountRef == null) {
            modeHash = 0;
        } else {
            modeHash = accountRef.hashCode();
        }
        // Adds modeHash to result by carry propagation.
        while (modeHash != 0) {
            int sum = result ^ modeHash;
            modeHash = (result & modeHash) << 1;
            result = sum;
        }
        int result2 = result * 31;
        int visibleValue = this.visible ? 1 : 0;
        // visibleBit starts at 1 and drops to 0 for a false visible, so the loop below adds 1 or
        // nothing.
        if (visibleValue == 0) {
            visibleBit = visibleValue;
        }
        while (visibleBit != 0) {
            int sum = result2 ^ visibleBit;
            visibleBit = (result2 & visibleBit) << 1;
            result2 = sum;
        }
        return result2;
    }

    /**
     * Builds the text as label, primary, label, secondary, label, enabled, label, mode, label,
     * then visible with a last label. Each label comes from a CharCursor walk that passes every
     * code through CharCodec with a key taken from a seed source.
     */
    @Override
    public final String toString() {
        int seed = SeedSourceF.seed();
        short key = (short) ((seed | 0xfffff39c) & (~seed | ~-3172));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int next = cursor.next();
            CharCodec codec = CharCodec.forCode(next);
            // (key & index) + (key | index) equals key + index, so each code is shifted by the key
            // plus its position; the inner carry loop then adds 1 to index.
            codes[index] = codec.transform((key & index) + (key | index) + codec.measure(next));
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        String prefix = new String(codes, 0, index);
        StringBuilder sb = new StringBuilder(prefix).append(this.primary);

        short key2 = (short) (RandomSource.nextInt2() ^ 0xffffc11c);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int next = cursor2.next();
            CharCodec codec = CharCodec.forCode(next);
            int measure = codec.measure(next);
            // (key2 & key2) + (key2 | key2) is 2 * key2, and the carry loop then adds index2 to
            // it.
            int offset = (key2 & key2) + (key2 | key2);
            int carry = index2;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            codes2[index2] = codec.transform((offset & measure) + (offset | measure));
            index2 = (index2 & 1) + (index2 | 1);
        }
        StringBuilder sb2 = sb.append(new String(codes2, 0, index2)).append(this.secondary);

        int seed3 = PcgRandom.getInt();
        int seed4 = PcgRandom.getInt();
        StringBuilder sb3 = sb2.append(DualKeyDecoder.decode("", (short) (~-6058 & seed3 | ~seed3 & ~0x17a9),
                (short) ((seed4 | 0xfffff207) & (~seed4 | ~-3577)))).append(this.enabled);
        int seed5 = MersenneRandom.nextInt();
        int seed6 = MersenneRandom.nextInt();
        StringBuilder sb4 = sb3.append(ShortPairDecoder.decode("",
                (short) (~-31700 & seed5 | ~seed5 & ~0x7bd3), (short) ((seed6 | 0xfffff026) & (~seed6 | ~-4058)))).append(this.mode);

        int seed7 = SeedSourceF.seed();
        short key3 = (short) ((seed7 | 0xffffb957) & (~seed7 | ~-18089));
        short step = (short) (SeedSourceF.seed() ^ 0xfffff08d);
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int next = cursor3.next();
            CharCodec codec = CharCodec.forCode(next);
            int measure = codec.measure(next);
            int scaled = index3 * step;
            // This is key3 XOR (index3 * step).
            int offset = ~key3 & scaled | ~scaled & key3;
            codes3[index3] = codec.transform((offset & measure) + (offset | measure));
            int carry = 1;
            while (carry != 0) {
                int sum = index3 ^ carry;
                carry = (index3 & carry) << 1;
                index3 = sum;
            }
        }
        StringBuilder sb5 = sb4.append(new String(codes3, 0, index3));

        boolean visible = this.visible;
        short key4 = (short) (SeedSourceF.seed() ^ 0xffff8989);
        int[] codes4 = new int["".length()];
        CharCursor cursor4 = new CharCursor("");
        int index4 = 0;
        while (cursor4.hasNext()) {
            int next = cursor4.next();
            CharCodec codec = CharCodec.forCode(next);
            int measure = codec.measure(next);
            int doubled = key4 + key4;
            // (doubled & key4) + (doubled | key4) is doubled + key4, so the shift is 3 * key4 +
            // index4 + measure.
            codes4[index4] = codec.transform((doubled & key4) + (doubled | key4) + index4 + measure);
            index4 = (index4 & 1) + (index4 | 1);
        }
        // sb5, the visible flag and the final label go to j_2.o, whose result is returned.
        return com.launchdarkly.sdk.android.j_2.o(sb5, visible, new String(codes4, 0, index4));
    }
}
