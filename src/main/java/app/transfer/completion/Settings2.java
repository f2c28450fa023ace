/*
 * Immutable record of two anchors, an account reference and three flags, with a flag-driven copy
 * helper and data-class-style equals, hashCode and toString over all six fields. copy picks each
 * field from another instance or from its arguments by bit, passes both chosen anchors with
 * decoded names to t70.k_2.v0, then builds a new instance. Equal records hash alike because equals
 * and hashCode cover the same fields.
 */
package app.transfer.completion;

import app.clause.Anchor2;

import annotation.values.AccountRef;

import app.reflect2.SeedSourceF;
import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CheckUtils;
import app.reflect2.PcgRandom;
import app.reflect2.SlotStore;
import app.reflect2.ShortTable;
import app.reflect2.ByteOps;
import app.reflect2.SignatureUtils;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.NetProbe;
import app.reflect2.SeedSourceD;
import app.reflect2.ProbeUtil;

import app.compose.screens.StringTables;

public final class Settings2 {
    /**
     * Dereferenced directly in hashCode, so it must be non-null there; the account is the only
     * field hashCode treats as possibly null.
     */
    public final Anchor2 primary;
    public final Anchor2 secondary;
    public final boolean enabled;
    /**
     * May be null: hashCode maps it to 0 and toString appends it as an object.
     */
    public final AccountRef account;
    /**
     * copy has no argument for this flag, so it survives a copy only when bit 0x10 is set.
     */
    public final boolean pending;
    public final boolean active;

    public Settings2(final Anchor2 primary, final Anchor2 secondary, final boolean enabled, final AccountRef account,
            final boolean pending, final boolean active) {
        this.primary = primary;
        this.secondary = secondary;
        this.enabled = enabled;
        this.account = account;
        this.pending = pending;
        this.active = active;
    }

    /**
     * Copies {@code other}: each set bit in {@code flags} takes that value from {@code other};
     * {@code pending} is cleared unless its bit is set.
     */
    public static Settings2 copy(final Settings2 other, final Anchor2 primary, final Anchor2 secondary, final boolean enabled, final AccountRef account,
            final boolean active, final int flags) {
        // Bits 1, 2, 4, 8, 0x10 and 0x20 select primary, secondary, enabled, account, pending and
        // active; e.g. flags 0x05 take primary and enabled from other, secondary, account and
        // active from the arguments, and leave pending false.
        final Anchor2 newPrimary = ((flags & 1) != 0) ? other.primary : primary;
        final Anchor2 newSecondary = ((flags & 2) != 0) ? other.secondary : secondary;
        final boolean newEnabled = ((flags & 4) != 0) ? other.enabled : enabled;
        final AccountRef newAccount = ((flags & 8) != 0) ? other.account : account;
        final boolean newPending = ((flags & 0x10) != 0) ? other.pending : false;
        final boolean newActive = ((flags & 0x20) != 0) ? other.active : active;
        final int primarySeed = SeedSourceF.getSeedInt();
        // The chosen anchors, not the raw arguments, go to t70.k_2.v0, so an argument whose bit is
        // set is never passed to it; the account is not passed at all.
        t70.k_2.v0(newPrimary, ProbeUtil.decodeString("",
                (short) ((primarySeed | 0xffffe197) & (~primarySeed | ~-7785))));
        final int secondarySeed = PcgRandom.getInt();
        final int secondarySeed2 = PcgRandom.getInt();
        t70.k_2.v0(newSecondary, SignatureUtils.decodeChars("",
                (short) (~-9200 & secondarySeed | ~secondarySeed & ~0x23ef),
                (short) ((secondarySeed2 | 0xffffb2e4) & (~secondarySeed2 | ~-19740))));
        final Settings2 copied = new Settings2(newPrimary, newSecondary, newEnabled, newAccount, newPending, newActive);
        return copied;
    }

    @Override
    public final boolean equals(final Object o) {
        do {
            if(this == o) {
                return true;
            }
        } while(false);
        ;
        if(!(o instanceof Settings2)) {
            return false;
        }
        final Settings2 settings2 = (Settings2) o;
        // Fields are compared in declaration order, references through t70.k_2.m0 and flags by
        // value; the first mismatch returns false.
        if(!t70.k_2.m0(this.primary, settings2.primary)) {
            return false;
        }
        if(!t70.k_2.m0(this.secondary, settings2.secondary)) {
            return false;
        }
        if(this.enabled != settings2.enabled) {
            return false;
        }
        if(!t70.k_2.m0(this.account, settings2.account)) {
            return false;
        }
        if(this.pending != settings2.pending) {
            return false;
        }
        if(this.active != settings2.active) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields fold in declaration order with multiplier 31; e.g. if the value after the
        // secondary anchor is 2, with enabled true, account null, pending false and active true:
        // (2 + 1) * 31 = 93, plus 0, then 93 * 31 + 0 = 2883, times 31 is 89373, plus 1 gives
        // 89374.
        final int primaryHash = this.primary.hashCode();
        final int scaledPrimary = primaryHash * 31;
        final int upd = StringTables.hashMixHashable(this.secondary, scaledPrimary, 31);
        final int enabledBit = (this.enabled ? 1 : 0);
        final int withEnabled = (upd + enabledBit) * 31;
        final AccountRef accountRef = this.account;
        final int accountHash = (accountRef == null) ? 0 : accountRef.hashCode();
        final int withAccount = withEnabled + accountHash;
        final int pendingBit = (this.pending ? 1 : 0);
        final int withPending = (withAccount * 31 + pendingBit) * 31;
        final int activeBit = (this.active ? 1 : 0);
        return withPending + activeBit;
    }

    @Override
    public final String toString() {
        // Keys in this method are seeds XORed or XNORed with constants and cut to 16 bits, each
        // decoder taking one or two of them.
        final int prefixSeed = SeedProvider.getSeedInt();
        final int prefixSeed2 = SeedProvider.getSeedInt();
        final StringBuilder sb0 = new StringBuilder(ByteOps.decodeChars("",
                (short) (~27765 & prefixSeed | ~prefixSeed & 0x6c75),
                (short) ((prefixSeed2 | 0x137a) & (~prefixSeed2 | ~4986)))).append(this.primary);
        final short baseKey = (short) (SlotStore.getIntHashSeed() ^ 0xffffed3b);
        final short strideKey = (short) (SlotStore.getIntHashSeed() ^ 0xffffa275);
        // Decode the label before the second anchor.
        final int[] charCodeBuffer = new int["".length()];
        final CharCursor it = new CharCursor("");
        int index = 0;
        while (it.hasNext()) {
            final int value = it.nextChar();
            final CharCodec convert = CharCodec.forCode(value);
            final int base = convert.measure(value);
            final short tableValue = ShortTable.table[index % ShortTable.table.length];
            // Since (b & b) + (b | b) is 2 * b and + binds tighter than ^, each code is base plus
            // table[index % length] ^ (2 * baseKey + index * strideKey).
            charCodeBuffer[index] = convert.transform((tableValue ^ (baseKey & baseKey) + (baseKey | baseKey) + index * strideKey) + base);
            index++;
        }
        final StringBuilder sb1 = sb0.append(new String(charCodeBuffer, 0, index)).append(this.secondary);
        final int offsetSeed = PcgRandom.getInt();
        final short offsetKey = (short) ((offsetSeed | 0xffffd186) & (~offsetSeed | ~-11898));
        // Decode the label before the enabled flag.
        final int[] charCodeBuffer2 = new int["".length()];
        final CharCursor it2 = new CharCursor("");
        int index2 = 0;
        while (it2.hasNext()) {
            final int value = it2.nextChar();
            final CharCodec convert = CharCodec.forCode(value);
            final int base = convert.measure(value);
            // Each code is base - (offsetKey + index2); no table value is used here.
            charCodeBuffer2[index2] = convert.transform(base - (offsetKey + index2));
            index2++;
        }
        final StringBuilder sb2 = sb1.append(new String(charCodeBuffer2, 0, index2)).append(this.enabled);
        final short accountKey = (short) (SeedProvider.getSeedInt() ^ 0x771c);
        final int accountSeed = SeedProvider.getSeedInt();
        final StringBuilder sb3 = sb2.append(ByteCodec.decodeString("", accountKey,
                (short) (~19081 & accountSeed | ~accountSeed & 0x4a89))).append(this.account);
        final int pendingSeed = SeedSourceD.getSeedInt();
        final StringBuilder sb4 = sb3.append(CheckUtils.decodeString("",
                (short) (~-21252 & pendingSeed | ~pendingSeed & ~0x5303))).append(this.pending);
        final int maskSeed = SeedSourceD.getSeedInt();
        final short maskKey = (short) ((maskSeed | 0xffffb3b3) & (~maskSeed | ~-19533));
        // Decode the label before the active flag.
        final int[] charCodeBuffer3 = new int["".length()];
        final CharCursor it3 = new CharCursor("");
        int index3 = 0;
        while (it3.hasNext()) {
            final int value = it3.nextChar();
            final CharCodec convert = CharCodec.forCode(value);
            final int base = convert.measure(value);
            // (m | i) & (~m | ~i) is maskKey XOR index3, subtracted from the measured value.
            charCodeBuffer3[index3] = convert.transform(base - ((maskKey | index3) & (~maskKey | ~index3)));
            index3++;
        }
        final StringBuilder sb5 = sb4.append(new String(charCodeBuffer3, 0, index3));
        final boolean activeValue = this.active;
        final int suffixSeed = PcgRandom.getInt();
        // The builder, the active flag and a decoded closing string go to j_2.o, and its result is
        // returned.
        return com.launchdarkly.sdk.android.j_2.o(sb5, activeValue, NetProbe.decodeMasked("",
                (short) (~-3581 & suffixSeed | ~suffixSeed & ~0xdfc)));
    }

}
