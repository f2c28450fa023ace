/*
 * Holds an enabled flag, a filter record, an item group and a period anchor, with field-based
 * equals, hashCode and toString. The constructor stores its arguments without checks. hashCode
 * dereferences filter, group and period, so hashing needs them non-null, while equals tolerates
 * nulls through Objects2.equal. toString interleaves decoded labels with the four fields in
 * declaration order.
 */
package model3;

import com.launchdarkly.sdk.android.o0_2;

import app.clause.Anchor2;
import app.clause.TextSpecBase;

import app.reflect2.SeedSourceF;
import app.reflect2.CharCodec;
import app.reflect2.CheckUtils;
import app.reflect2.SlotStore;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.SeedProvider;
import app.reflect2.RandomSource2;

import app.util3.Objects2;

public final class GroupFilter extends o0_2 {
    public final boolean enabled;
    public final app.core3.AbstractRecord filter;
    public final ItemGroup group;
    public final Anchor2 period;

    public GroupFilter(boolean enabled, app.core3.AbstractRecord filter, ItemGroup group, TextSpecBase period) {
        this.enabled = enabled;
        this.filter = filter;
        this.group = group;
        this.period = period;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GroupFilter)) {
            return false;
        }
        GroupFilter other = (GroupFilter) o;
        // (!this.enabled) == other.enabled is true exactly when the flags differ. Any differing
        // field returns false.
        if ((!this.enabled == other.enabled) || !Objects2.equal(this.filter, other.filter) || !Objects2.equal(this.group, other.group) || !Objects2.equal(this.period, other.period)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int enabledBit = this.enabled ? 1 : 0;
        // enabled contributes 1 or 0 before the first *31, so true gives 31.
        int hash = (enabledBit != 0 ? 1 : enabledBit) * 31;
        int hashCode = this.filter.hashCode();
        // (a & b) + (a | b) is a + b, so the filter hash is added, then multiplied by 31.
        int shifted = ((hashCode & hash) + (hashCode | hash)) * 31;
        int hashCode1 = this.group.hashCode();
        // Adds by carry propagation.
        while (shifted != 0) {
            int sum = hashCode1 ^ shifted;
            shifted = (hashCode1 & shifted) << 1;
            hashCode1 = sum;
        }
        // Worked example with enabled true and all hashes 1: 31, then (1+31)*31 = 992, then 993,
        // and finally 1 + 993*31 = 30784.
        return this.period.hashCode() + hashCode1 * 31;
    }

    @Override
    public final String toString() {
        // Decodes an obfuscated string one code point at a time.
        short key = (short) (SeedSourceF.getSeed() ^ 0xffffc00f);
        int seed = SeedSourceF.getSeed();
        short key1 = (short) (~-25371 & seed | ~seed & ~0x631a);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.forCode(code);
            int value = codec.measure(code);
            int shift = key;
            int carry = index;
            // Adds index to key, so shift is key + index.
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            // Subtracts both the position-dependent shift and key1 from each measured code point.
            codes[index] = codec.transform(value - shift - key1);
            index++;
        }
        String prefix = new String(codes, 0, index);
        StringBuilder builder = new StringBuilder(prefix).append(this.enabled);
        int seed1 = RandomSource2.nextInt();
        StringBuilder builder1 = builder.append(CheckUtils.decodeString("",
                (short) (~-19041 & seed1 | ~seed1 & ~0x4a60))).append(this.filter);
        int seed2 = SeedProvider.getSeedInt();
        // 20964 is 0x51e4, so (~c & seed | ~seed & c) is simply seed XOR c.
        short key2 = (short) (~20964 & seed2 | ~seed2 & 0x51e4);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int code = cursor1.next();
            CharCodec codec = CharCodec.forCode(code);
            // (a | b) & (~a | ~b) is a XOR b, so key2 XOR index1 is subtracted.
            codes1[index1] = codec.transform(codec.measure(code) - ((key2 | index1) & (~key2 | ~index1)));
            int carry = 1;
            while (carry != 0) {
                int sum = index1 ^ carry;
                carry = (index1 & carry) << 1;
                index1 = sum;
            }
        }
        StringBuilder builder2 = builder1.append(new String(codes1, 0, index1)).append(this.group);
        int seed3 = SlotStore.getIntHashSeed();
        StringBuilder builder3 = builder2.append(NetProbe.decodeText("",
                (short) (~-16188 & seed3 | ~seed3 & ~0x3f3b))).append(this.period);
        int seed4 = SlotStore.getIntHashSeed();
        short key3 = (short) (~-18667 & seed4 | ~seed4 & ~0x48ea);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int code = cursor2.next();
            CharCodec codec = CharCodec.forCode(code);
            int value = codec.measure(code);
            int shift = key3;
            int carry = index2;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            // Adds key3 + index2 to the measured value, written as (shift & value) + (shift |
            // value).
            codes2[index2] = codec.transform((shift & value) + (shift | value));
            index2++;
        }
        return builder3.append(new String(codes2, 0, index2)).toString();
    }
}
