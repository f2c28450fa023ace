/*
 * Immutable value holding an enabled flag, an ExtraParams handler and an integer priority, with
 * equality and hashing over all three fields. toString decodes each label with a keyed
 * per-character loop, appends the flag and handler between labels, and passes the builder, the
 * priority and a trailing decoded string to FormatHelper.format. Every toString call pulls keys
 * from RandomSource2, MersenneRandom and SlotStore, so it advances or reads those sources as a
 * side effect.
 */
package app.model45;

import app.layout2.ExtraParams;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SlotStore;
import app.reflect2.ShortTable;
import app.reflect2.RandomSource2;
import app.reflect2.MersenneRandom;
import app.reflect2.AppBootstrap;

import app.account5.FormatHelper;

import app.util3.Objects2;

public final class Entry {
    public final boolean enabled;
    public final ExtraParams handler;
    public final int priority;

    public Entry(boolean enabled, ExtraParams handler, int priority) {
        this.enabled = enabled;
        this.handler = handler;
        this.priority = priority;
    }

    /**
     * Two entries are equal only when flag, handler and priority all match; the handler is
     * compared through Objects2.areEqual rather than a direct equals call.
     */
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Entry)) return false;
        Entry o = (Entry) obj;
        return this.enabled == o.enabled
                && Objects2.areEqual((Object) this.handler, (Object) o.handler)
                && this.priority == o.priority;
    }

    /**
     * Uses the usual multiply-by-31 chain, with enabled counting as 1 or 0 and a null handler as
     * 0. Example: enabled true, handler null, priority 5 gives 1, then 31, then 961, then 966.
     */
    public final int hashCode() {
        int g1 = this.enabled ? 1 : 0;
        int g2 = (g1 * 31) + (this.handler == null ? 0 : this.handler.hashCode());
        int g3 = g2 * 31;
        int t3 = Integer.hashCode(this.priority);
        int t4 = t3 + g3;
        return t4;
    }

    public final String toString() {
        // flagEn is the starting addend for every character and key1 is subtracted afterwards, so
        // each output code is transform(flagEn + index + measured - key1).
        short flagEn = (short) (RandomSource2.nextInt() ^ 0xfffff52e);
        int keyRaw = RandomSource2.nextInt();
        short key1 = (short) (~-20211 & keyRaw | ~keyRaw & ~0x4ef2);

        // Each loop below decodes an embedded string; the xor/carry loops are additions.
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int code = cursor1.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            // This loop adds index1 to flagEn by carry propagation: xor gives the sum without
            // carries and the shifted and-term feeds the carries back until none remain.
            int sum = flagEn;
            int carry = index1;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            while (measured != 0) {
                int partial = sum ^ measured;
                measured = (sum & measured) << 1;
                sum = partial;
            }
            // The subtraction of key1 happens after both carry additions, so the order of the two
            // loops does not change the result.
            codes1[index1] = codec.transform(sum - key1);
            int one = 1;
            // Adds one to index1 the same way, which also advances the write position in codes1.
            while (one != 0) {
                int partial = index1 ^ one;
                one = (index1 & one) << 1;
                index1 = partial;
            }
        }
        String prefix = new String(codes1, 0, index1);
        StringBuilder sb = new StringBuilder(prefix).append(this.enabled);

        short v2c = (short) (MersenneRandom.nextInt() ^ 0xfffffde1);
        short v2a = (short) (MersenneRandom.nextInt() ^ 0xffffa33d);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int code = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            // The table is indexed modulo its length, so any string length stays in bounds.
            short tableValue = ShortTable.table[index2 % ShortTable.table.length];
            int doubled = v2c + v2c;
            int step = index2 * v2a;
            // Since (a & b) + (a | b) equals a + b, mask is the table value xor (2 * v2c + index2
            // * v2a); addition binds tighter than xor here.
            int mask = tableValue ^ (doubled & step) + (doubled | step);
            codes2[index2] = codec.transform((mask & measured) + (mask | measured));
            // (i & 1) + (i | 1) equals i + 1; for example i = 2 gives 0 + 3 = 3.
            index2 = (index2 & 1) + (index2 | 1);
        }
        String v9 = new String(codes2, 0, index2);

        StringBuilder v10 = sb.append(v9).append(this.handler);
        int m1 = SlotStore.getIntHashSeed();
        // The (m | c) & (~m | ~c) form equals m xor c, so the separator key is the hash seed xored
        // with a constant.
        short separatorKey = (short) ((m1 | -0xB54) & (~m1 | ~-0xB54));
        String separator = AppBootstrap.decodeShiftedString("", separatorKey);
        StringBuilder withSeparator = v10.append(separator);
        int priInt = this.priority;
        int seedA = RandomSource2.nextInt();
        short x5_1 = (short) ((seedA | 0xfffff8b1) & (~seedA | (~0xfffff8b1)));
        int seedB = RandomSource2.nextInt();
        short u1_1 = (short) ((seedB | 0xffffafe0) & (~seedB | (~0xffffafe0)));
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int code = cursor3.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // Each code is transform(measured - (x5_1 + index3) - u1_1), where both keys come from
            // RandomSource2 in xor form.
            codes3[index3] = codec.transform(codec.measure(code) - (x5_1 + index3) - u1_1);
            index3 = (index3 & 1) + (index3 | 1);
        }
        String str42 = new String(codes3, 0, index3);
        // The priority is not appended here; it goes to FormatHelper.format together with the
        // builder and the trailing string.
        return FormatHelper.format(withSeparator, priInt, str42);
    }
}
