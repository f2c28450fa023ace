/*
 * An immutable value that holds a balance header, an AccountRef, a list of items and a Snapshot.
 * copy takes a bit mask that chooses which fields keep the source object's values. equals compares
 * all four fields through Objects2.equal, and hashCode folds them with the factor 31. toString
 * places decoded labels between the field values, and every label comes from its own seed and
 * per-position offset.
 */
package app.labels;

import app.dispatch3.BalanceHeader;

import java.util.List;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedMixer;
import app.reflect2.SeedSource;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.reflect2.TextCodec;

import annotation.values.AccountRef;

import app.util3.Objects2;

import app.noop.Snapshot;

public final class PendingState {
    /**
     * copy requires this to be non-null, and hashCode dereferences it without a check, so a
     * PendingState built with a null header throws there.
     */
    public final BalanceHeader header;
    public final AccountRef body;
    public final List items;
    public final Snapshot options;

    public PendingState(BalanceHeader header, AccountRef body, List items, Snapshot options) {
        this.header = header;
        this.body = body;
        this.items = items;
        this.options = options;
    }
    /**
     * Mask bits are 1 for header, 2 for body, 4 for items and 8 for options; a set bit keeps obj's
     * value. For example, i = 5 keeps obj's header and items and takes body and options from the
     * arguments.
     */
    public static PendingState copy(PendingState obj, BalanceHeader header, AccountRef body, List items, Snapshot options, int i) {
        BalanceHeader header2 = header;
        if ((i & 1) != 0) {
            header2 = obj.header;
        }
        AccountRef body2 = body;
        if ((i & 2) != 0) {
            body2 = obj.body;
        }
        List items2 = items;
        if ((i & 4) != 0) {
            items2 = obj.items;
        }
        Snapshot options2 = options;
        if ((i & 8) != 0) {
            options2 = obj.options;
        }
        // Throws NullPointerException for a null obj even when the mask is 0 and no field is read
        // from it.
        obj.getClass();
        short s = (short) (SeedSource.getSeedInt() ^ -21654);
        short s1 = (short) (SeedSource.getSeedInt() ^ -3352);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i1 = 0;
        while (charCursor.hasNext()) {
            int next = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(next);
            int measured = forCode.measure(next);
            int offset = i1 * s1;
            // (offset | s) & (~offset | ~s) is offset XOR s, here added to the measured value;
            // offset grows by s1 at each position.
            iArr[i1] = forCode.transform(((offset | s) & (~offset | ~s)) + measured);
            i1++;
        }
        // Only the header is checked, and only after it is chosen, so a null argument passes when
        // bit 1 pulls obj's header.
        Objects2.requireNotNull(header2, new String(iArr, 0, i1));
        return new PendingState(header2, body2, items2, options2);
    }
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingState)) {
            return false;
        }
        PendingState other = (PendingState)obj;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!Objects2.equal(this.header, other.header)) {
            return false;
        }
        if (!Objects2.equal(this.body, other.body)) {
            return false;
        }
        if (!Objects2.equal(this.items, other.items)) {
            return false;
        }
        if (!Objects2.equal(this.options, other.options)) {
            return false;
        }
        return true;
    }
    public final int hashCode() {
        int result = this.header.hashCode() * 31;
        int zero = 0;
        AccountRef body = this.body;
        int bodyHash;
        if (body == null) {
            bodyHash = 0;
        } else {
            bodyHash = body.hashCode();
        }
        // addition by carry propagation
        while (bodyHash != 0) {
            int sum = result ^ bodyHash;
            bodyHash = (result & bodyHash) << 1;
            result = sum;
        }
        // The sum is scaled by 31 before items are added; with header hash 1 and body hash 2 this
        // gives (31 + 2) * 31 = 1023.
        int result2 = result * 31;
        List items = this.items;
        int itemsHash;
        if (items == null) {
            itemsHash = 0;
        } else {
            itemsHash = items.hashCode();
        }
        // The same carry loop adds the items hash, with 0 for a null list.
        while (itemsHash != 0) {
            int sum = result2 ^ itemsHash;
            itemsHash = (result2 & itemsHash) << 1;
            result2 = sum;
        }
        Snapshot d = this.options;
        // The full value is ((h*31 + b)*31 + i)*31 + o with int wraparound; hashes 1, 2, 3 and 4
        // give 1026 * 31 + 4 = 31810.
        return result2 * 31 + (d != null ? d.hashCode() : zero);
    }
    public final String toString() {
        short seed = (short) (RandomSource.nextInt2() ^ 0xffffe876);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int next = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(next);
            int measured = forCode.measure(next);
            // seed doubled by carry propagation
            int doubled = seed;
            int carry = seed;
            while (carry != 0) {
                int sum = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = sum;
            }
            // With doubled equal to 2*seed, each code point is shifted up by 3*seed + index.
            iArr[i] = forCode.transform(doubled + seed + i + measured);
            i++;
        }
        StringBuilder append = new StringBuilder(new String(iArr, 0, i)).append(this.header);
        short seed2 = (short) (PcgRandom.nextInt() ^ 0xffffacc0);
        int[] iArr2 = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int i2 = 0;
        while (charCursor2.hasNext()) {
            int next2 = charCursor2.nextChar();
            CharCodec forCode2 = CharCodec.forCode(next2);
            int measured2 = forCode2.measure(next2);
            // The index modulo the table length cycles through ShortTable.keys, and the key is
            // XORed with 2*seed2 + index.
            short key = ShortTable.keys[i2 % ShortTable.keys.length];
            int offset = seed2 + seed2;
            int carry = i2;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            iArr2[i2] = forCode2.transform(((key | offset) & (~key | ~offset)) + measured2);
            i2++;
        }
        StringBuilder append2 = append.append(new String(iArr2, 0, i2)).append(this.body);
        int hashSeed = SlotStore.getIntHashSeed();
        // ~-22133 is 0x5674, so seed3 is the complement of hashSeed ^ 0x5674; seed4 below uses
        // 0x707a in the same way.
        short seed3 = (short) (~-22133 & hashSeed | ~hashSeed & ~0x5674);
        int hashSeed2 = SlotStore.getIntHashSeed();
        short seed4 = (short) (~-28795 & hashSeed2 | ~hashSeed2 & ~0x707a);
        int[] iArr3 = new int["".length()];
        CharCursor charCursor3 = new CharCursor("");
        int i3 = 0;
        while (charCursor3.hasNext()) {
            int next3 = charCursor3.nextChar();
            CharCodec forCode3 = CharCodec.forCode(next3);
            // The carry loop then adds seed4, so each code point is shifted by seed3 + seed4 +
            // index.
            int value = seed3 + i3 + forCode3.measure(next3);
            int carry = seed4;
            while (carry != 0) {
                int sum = value ^ carry;
                carry = (value & carry) << 1;
                value = sum;
            }
            iArr3[i3] = forCode3.transform(value);
            // Same i + 1 step as (i & 1) + (i | 1).
            i3 = (i3 & 1) + (i3 | 1);
        }
        StringBuilder append3 = append2.append(new String(iArr3, 0, i3)).append(this.items);
        int hashSeed3 = SlotStore.getIntHashSeed();
        // The key is the complement of hashSeed3 ^ 0x1c1f, since ~-7200 is 0x1c1f and 0xffffe3e0
        // is its complement.
        StringBuilder append4 = append3.append(TextCodec.decode("",
                (short) ((hashSeed3 | 0xffffe3e0) & (~hashSeed3 | ~-7200))));
        Snapshot options = this.options;
        int mixSeed = SeedMixer.getSeedInt();
        // 3940 is 0xf64, so this mixes to mixSeed ^ 0xf64, a plain XOR with no complement.
        short seed5 = (short) (~3940 & mixSeed | ~mixSeed & 0xf64);
        int[] iArr4 = new int["".length()];
        CharCursor charCursor4 = new CharCursor("");
        int i4 = 0;
        while (charCursor4.hasNext()) {
            int next4 = charCursor4.nextChar();
            CharCodec forCode4 = CharCodec.forCode(next4);
            int measured4 = forCode4.measure(next4);
            short key4 = ShortTable.keys[i4 % ShortTable.keys.length];
            int offset4 = seed5 + i4;
            // Subtracts the cycled key XOR (seed5 + index) from each measured value.
            iArr4[i4] = forCode4.transform(measured4 - ((key4 | offset4) & (~key4 | ~offset4)));
            int carry = 1;
            while (carry != 0) {
                int sum = i4 ^ carry;
                carry = (i4 & carry) << 1;
                i4 = sum;
            }
        }
        // The builder, the options and the last label are passed together to j_2.m, whose result
        // is returned.
        return com.launchdarkly.sdk.android.j_2.m(append4, options, new String(iArr4, 0, i4));
    }
}
