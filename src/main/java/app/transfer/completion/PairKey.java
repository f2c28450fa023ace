/*
 * Value key made of two anchors and two flags, with data-class-style equals, hashCode and
 * toString. equals and hashCode use the same four fields, so equal keys hash alike. toString
 * interleaves the field values with labels that helper decoders produce from seeded 16-bit keys.
 */
package app.transfer.completion;

import app.clause.Anchor2;
import app.clause.Section;

import app.reflect2.CharCodec;
import app.reflect2.PcgRandom;
import app.reflect2.SlotStore;
import app.reflect2.ShortTable;
import app.reflect2.ByteOps;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.ArchiveUtils;

import app.compose.screens.StringTables;

public final class PairKey extends Key2 {
    /**
     * Dereferenced directly in hashCode, so it must be non-null there; the constructor takes a
     * Section, so Section must be assignable to Anchor2.
     */
    public final Anchor2 int_primary;
    /**
     * Unlike the primary anchor, this one is folded into the hash by StringTables.hashMixHashable
     * rather than by a direct hashCode call.
     */
    public final Anchor2 int_secondary;
    public final boolean long_enabled;
    public final boolean long_active;

    public PairKey(final Section int_primary, final Section int_secondary, final boolean long_enabled, final boolean long_active) {
        this.int_primary = int_primary;
        this.int_secondary = int_secondary;
        this.long_enabled = long_enabled;
        this.long_active = long_active;
    }

    @Override
    public final boolean equals(final Object obj) {
        do {
            if(this == obj) {
                return true;
            }
        } while(false);
        ;
        if(!(obj instanceof PairKey)) {
            return false;
        }
        final PairKey pairKey = (PairKey) obj;
        final Anchor2 int_primary = pairKey.int_primary;
        // Anchors are compared through t70.k_2.m0 and flags with plain comparison, in declaration
        // order; the first mismatch returns false.
        if(!t70.k_2.m0(this.int_primary, int_primary)) {
            return false;
        }
        if(!t70.k_2.m0(this.int_secondary, pairKey.int_secondary)) {
            return false;
        }
        if(this.long_enabled != pairKey.long_enabled) {
            return false;
        }
        if(this.long_active != pairKey.long_active) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31, each flag counting as 1 or 0;
        // for example, if the value after mixing in the secondary anchor is 10, enabled true and
        // active false give (10 + 1) * 31 + 0 = 341.
        final int int_primary = this.int_primary.hashCode();
        final int int_primary2 = int_primary * 31;
        final int upd = StringTables.hashMixHashable(this.int_secondary, int_primary2, 31);
        final int bool1 = this.long_enabled ? 1 : 0;
        final int int_primary3 = upd + bool1;
        final int int_primary4 = int_primary3 * 31;
        final int bool2 = this.long_active ? 1 : 0;
        final int int_primary5 = int_primary4 + bool2;
        return int_primary5;
    }

    @Override
    public final String toString() {
        // Each key in this method is a fresh seed combined with a constant: the (s | C) & (~s |
        // ~C) form is s ^ C and the ~D & s | ~s & ~D form is ~(s ^ D), cut to 16 bits.
        final int prefixSeed = PcgRandom.getInt();
        final int prefixSeed2 = PcgRandom.getInt();
        final StringBuilder builder = new StringBuilder(ArchiveUtils.decodeString("",
                (short) ((prefixSeed | 0xffff8f11) & (~prefixSeed | ~-28911)),
                (short) (~-24893 & prefixSeed2 | ~prefixSeed2 & ~0x613c))).append(this.int_primary);
        final int secondarySeed = SlotStore.getIntHashSeed();
        final StringBuilder builder1 = builder.append(NetProbe.decodeShifted("",
                (short) ((secondarySeed | 0xffffbaf2) & (~secondarySeed | ~-17678)))).append(this.int_secondary);
        final int tableSeed = PcgRandom.getInt();
        final short tableKey = (short) ((tableSeed | 0xffffb0e0) & (~tableSeed | ~-20256));
        // Decode the label before the first flag.
        final int[] charBuffer = new int["".length()];
        final CharCursor it = new CharCursor("");
        int index = 0;
        while(it.hasNext()) {
            final int c = it.nextChar();
            final CharCodec codec = CharCodec.forCode(c);
            final int baseCharCode = codec.measure(c);
            final short tableValue = ShortTable.table[index % ShortTable.table.length];
            // Since + binds tighter than ^, and (a & b) + (a | b) equals a + b, the amount
            // subtracted is tableValue ^ (tableKey + index); the table is read cyclically by
            // index.
            charBuffer[index] = codec.transform(baseCharCode - (tableValue ^ (tableKey & index) + (tableKey | index)));
            // By the same identity this is index + 1, e.g. 4 gives 0 + 5 = 5; the buffer was sized
            // to the source length, giving one slot per character read.
            index = (index & 1) + (index | 1);
        }
        final StringBuilder builder2 = builder1.append(new String(charBuffer, 0, index)).append(this.long_enabled);
        final int shiftSeed = SlotStore.getIntHashSeed();
        final short shiftKey = (short) ((shiftSeed | 0xffff98cd) & (~shiftSeed | ~-26419));
        final int offsetSeed = SlotStore.getIntHashSeed();
        final short offsetKey = (short) (~-25078 & offsetSeed | ~offsetSeed & ~0x61f5);
        // Decode the label before the second flag.
        final int[] charBuffer2 = new int["".length()];
        final CharCursor iterator = new CharCursor("");
        int newIndex = 0;
        while (iterator.hasNext()) {
            int currentCharInt = iterator.nextChar();
            CharCodec codec1 = CharCodec.forCode(currentCharInt);
            int baseChar = codec1.measure(currentCharInt);
            // Reduces to baseChar - (shiftKey + newIndex) + offsetKey; unlike the first loop, no
            // table value is mixed in.
            charBuffer2[newIndex] = codec1.transform(baseChar - ((shiftKey & newIndex) + (shiftKey | newIndex)) + offsetKey);
            newIndex++;
        }
        final StringBuilder builder3 = builder2.append(new String(charBuffer2, 0, newIndex));
        final boolean booleanValue = this.long_active;
        final int suffixSeed = SlotStore.getIntHashSeed();
        final int suffixSeed2 = SlotStore.getIntHashSeed();
        // The builder, the active flag and a decoded closing string are handed to j_2.o, and its
        // result is returned as the text.
        return com.launchdarkly.sdk.android.j_2.o(builder3, booleanValue, ByteOps.decodeChars("",
                (short) ((suffixSeed | 0xfffff524) & (~suffixSeed | ~-2780)),
                (short) (~-23808 & suffixSeed2 | ~suffixSeed2 & ~0x5cff)));
    }

}
