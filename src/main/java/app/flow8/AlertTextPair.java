/*
 * Holds a title and a body text as one toast model, compared and hashed by both parts. equals
 * checks identity, then type, then title and body through Helpers.areEqual. toString builds five
 * parts in order: a decoded segment, the title, a decoded segment, the body and a decoded segment.
 * Each decoded segment walks a CharCursor and turns every code point into a new one, using
 * BitMixer and a short key mixed from a runtime seed.
 */
package app.flow8;

import decoding.BitMixer;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import support.Helpers;
import app.clause.Section;
import texts.TextContent;

public final class AlertTextPair extends ToastModel {
    public final TextContent body;
    public final TextContent title;

    /**
     * Section values are stored in the TextContent fields with no null check.
     */
    public AlertTextPair(Section title, Section body) {
        this.title = title;
        this.body = body;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlertTextPair)) {
            return false;
        }
        AlertTextPair item2 = (AlertTextPair) other;
        if (!Helpers.areEqual(this.title, item2.title)) {
            return false;
        }
        if (!Helpers.areEqual(this.body, item2.body)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Computes 31 * title + body, so a title hash of 2 and a body hash of 5 give 67. Both
        // fields are dereferenced, so both must be non-null before hashing.
        return this.body.hashCode() + (this.title.hashCode() * 31);
    }

    public String toString() {
        int seed = PcgRandom.getInt();
        // (seed | C) & (~seed | ~D) with D equal to C is seed XOR C, cut to 16 bits to form the
        // first key.
        short key = (short) ((seed | 0xffffaa54) & (~seed | ~-21932));
        int seed2 = PcgRandom.getInt();
        // The step mixes a second seed with a constant and scales by the index, so each position
        // gets a different offset.
        short step = (short) (~-14130 & seed2 | ~seed2 & ~0x3731);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int next = cursor.nextChar();
            BitMixer forCode = BitMixer.forCode(next);
            int measure = forCode.measure(next);
            int shift = i * step;
            // (a | b) & (~a | ~b) is a XOR b, so code point i uses key ^ (i * step).
            int offset = (shift | key) & (~shift | ~key);
            // (a & b) + (a | b) equals a + b, so transform receives offset + measure.
            codes[i] = forCode.transform((offset & measure) + (offset | measure));
            // Adds 1 to i by carry propagation; for example, 3 (011) becomes 010 with carry 010,
            // then 000 with carry 100, then 100. i is both the write index and the final length.
            int carry = 1;
            while (carry != 0) {
                int sum = i ^ carry;
                carry = (i & carry) << 1;
                i = sum;
            }
        }
        // Only the first i entries are used, which is exactly the number of code points written.
        String prefix = new String(codes, 0, i);
        StringBuilder append = new StringBuilder(prefix).append(this.title);
        int seed3 = RandomSource.getInt2();
        short key2 = (short) (~-11555 & seed3 | ~seed3 & ~0x2d22);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int i2 = 0;
        while (cursor2.hasNext()) {
            int next2 = cursor2.nextChar();
            BitMixer forCode2 = BitMixer.forCode(next2);
            int measure2 = forCode2.measure(next2);
            // The carry loop adds key2 to itself, so doubled is 2 * key2.
            int doubled = key2;
            int carry = key2;
            while (carry != 0) {
                int sum = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = sum;
            }
            // tripled is doubled + key2, so key2 = 5 gives 10 and then 15.
            int tripled = (doubled & key2) + (doubled | key2);
            // The base is 3 * key2 + i2, and the following loop adds measure2 into it.
            int total = (tripled & i2) + (tripled | i2);
            while (measure2 != 0) {
                int sum = total ^ measure2;
                measure2 = (total & measure2) << 1;
                total = sum;
            }
            codes2[i2] = forCode2.transform(total);
            // (x & 1) + (x | 1) is x + 1, so the index advances by one.
            i2 = (i2 & 1) + (i2 | 1);
        }
        StringBuilder append2 = append.append(new String(codes2, 0, i2)).append(this.body);
        int seed4 = SlotStore.getIntHashSeed();
        short key3 = (short) ((seed4 | 0xfffffca5) & (~seed4 | ~-859));
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int i3 = 0;
        while (cursor3.hasNext()) {
            int next3 = cursor3.nextChar();
            BitMixer forCode3 = BitMixer.forCode(next3);
            int measure3 = forCode3.measure(next3);
            // The mask cycles through ShortTable.pool by index; with a pool of length 4, index 5
            // uses pool[1].
            short mask = ShortTable.pool[i3 % ShortTable.pool.length];
            int doubled = key3;
            int carry = key3;
            while (carry != 0) {
                int sum = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = sum;
            }
            // + binds tighter than ^, so this is mask ^ (2 * key3 + i3), with measure3 added
            // afterwards.
            codes3[i3] = forCode3.transform((mask ^ (doubled & i3) + (doubled | i3)) + measure3);
            i3++;
        }
        return append2.append(new String(codes3, 0, i3)).toString();
    }
}
