/*
 * Holds seven fields in final fields: a plan, an optional config, options, two IntTriples, a
 * strict flag and a PaymentAccount. equals checks all seven in declaration order, and hashCode
 * folds the same seven with the multiply-by-31 pattern, so equal snapshots hash alike. toString
 * alternates a label and a field seven times and ends with a closing piece. The labels come from
 * inline decode loops or from the CheckUtils, FileUtils2 and ProbeUtil helpers, each keyed by
 * values drawn from a random source just before use.
 */
package app.payments4;

import app.key.KeyQuint;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.FileUtils2;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.account6.PaymentAccount;
import app.ui.geometry.IntTriple;
import app.util3.Objects2;
import feature.autopay.model.AutoPayConfig;
import feature.autopay.model.AutoPayPlan;

public final class Snapshot extends BaseState {
    public final AutoPayPlan primary;
    public final AutoPayConfig secondary;
    public final KeyQuint options;
    public final IntTriple policy;
    public final IntTriple fallback;
    public final boolean strict;
    public final PaymentAccount tag;

    public Snapshot(AutoPayPlan primary, AutoPayConfig secondary, KeyQuint options, IntTriple policy, IntTriple fallback, boolean strict, PaymentAccount tag) {
        this.primary = primary;
        this.secondary = secondary;
        this.options = options;
        this.policy = policy;
        this.fallback = fallback;
        this.strict = strict;
        this.tag = tag;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Snapshot)) return false;
        Snapshot another = (Snapshot) o;
        if (!Objects2.areEqual(this.primary, another.primary)) {
            return false;
        }
        if (!Objects2.areEqual(this.secondary, another.secondary)) {
            return false;
        }
        if (!Objects2.areEqual(this.options, another.options)) {
            return false;
        }
        if (!Objects2.areEqual(this.policy, another.policy)) {
            return false;
        }
        if (!Objects2.areEqual(this.fallback, another.fallback)) {
            return false;
        }
        if (this.strict != another.strict) {
            return false;
        }
        if (!Objects2.areEqual(this.tag, another.tag)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Only secondary is guarded for null; primary, options, policy, fallback and tag are
        // dereferenced directly.
        int result = primary.hashCode();
        result = 31 * result + (secondary == null ? 0 : secondary.hashCode());
        result = 31 * result + options.hashCode();
        result = 31 * result + policy.hashCode();
        result = 31 * result + fallback.hashCode();
        // Each step multiplies the running value by 31 and adds the next field's hash. For
        // example, if every field hash were 0 and strict were true, this step would yield 1 and
        // the tag step would yield 31.
        result = 31 * result + (strict ? 1 : 0);
        result = 31 * result + tag.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // labels are decoded at runtime
        int seed = PcgRandom.nextValue();
        // The seed is XORed with a fixed constant and kept to 16 bits. step is a second draw from
        // the same PcgRandom source, so the call order decides which value each one gets.
        short base = (short) ((seed | 0xffffe4ed) & (~seed | ~-6931));
        short step = (short) (PcgRandom.nextValue() ^ 0xffff9f02);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toValue(ch);
            int offset = i * step;
            // The amount subtracted is the index times step, XORed with base. For example, i 2,
            // step 3 and base 1 subtract 6^1 = 7.
            chars[i] = codec.fromValue(value - (offset ^ base));
            i++;
        }
        StringBuilder builder = new StringBuilder(new String(chars, 0, i)).append(primary);

        short base1 = (short) (PcgRandom.nextValue() ^ 0xffff95f4);
        int seed1 = PcgRandom.nextValue();
        short step1 = (short) ((seed1 | 0xffffd234) & (~seed1 | ~-11724));
        int[] chars1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int i1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharCodec codec = CharCodec.forChar(ch);
            chars1[i1] = codec.fromValue(codec.toValue(ch)
                    - (ShortTable.values[i1 % ShortTable.values.length] ^ i1 * step1 + base1));
            i1++;
        }
        StringBuilder builder1 = builder.append(new String(chars1, 0, i1)).append(secondary);

        int seed2 = RandomSource2.nextValue();
        int seed3 = RandomSource2.nextValue();
        // The two keys come from consecutive RandomSource2 draws, each XORed with its own
        // constant.
        StringBuilder builder2 = builder1.append(CheckUtils.decodeWithKeys("",
                (short) ((seed2 | 0xffffbc82) & (~seed2 | ~-17278)), (short) (~-18775 & seed3 | ~seed3 & ~0x4956))).append(options);

        int seed4 = RandomSource.nextValue();
        StringBuilder builder3 = builder2.append(FileUtils2.decodeString("",
                (short) (~-6913 & seed4 | ~seed4 & ~0x1b00))).append(policy);

        int seed5 = SeedProvider.nextValue();
        short shift = (short) (~2152 & seed5 | ~seed5 & 0x868);
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int i2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toValue(ch);
            short mask = ShortTable.values[i2 % ShortTable.values.length];
            // This loop has the same shape as the first loop in ConfigHolder.toString: twice shift
            // plus the index, XORed with the cycling ShortTable entry, then added to the value.
            int offset = mask ^ (shift + shift + i2);
            chars2[i2] = codec.fromValue(offset + value);
            i2++;
        }
        StringBuilder builder4 = builder3.append(new String(chars2, 0, i2)).append(fallback);

        short base2 = (short) (RandomSource2.nextValue() ^ 0xffffff14);
        int seed6 = RandomSource2.nextValue();
        short extra = (short) (~-6197 & seed6 | ~seed6 & ~0x1834);
        int[] chars3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int i3 = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toValue(ch);
            // Each value gains base2, extra and the index. For example, base2 1, extra 2 and i 3
            // raise the value by 6.
            chars3[i3] = codec.fromValue(base2 + i3 + value + extra);
            i3++;
        }
        StringBuilder builder5 = builder4.append(new String(chars3, 0, i3)).append(strict);

        int seed7 = SlotStore.nextValue();
        short shift1 = (short) ((seed7 | 0xffff8485) & (~seed7 | ~-31611));
        int[] chars4 = new int["".length()];
        CharCursor cursor4 = new CharCursor("");
        int i4 = 0;
        while (cursor4.hasNext()) {
            int ch = cursor4.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toValue(ch);
            // Each value loses twice shift1 plus the index, so later characters are shifted
            // further.
            chars4[i4] = codec.fromValue(value - (shift1 + shift1 + i4));
            i4++;
        }
        // The piece after tag is built last, from a fresh SeedSourceD draw.
        return builder5.append(new String(chars4, 0, i4)).append(tag)
                .append(ProbeUtil.decodeString("", (short) (SeedSourceD.nextValue() ^ 0xffff8f21)))
                .toString();
    }
}
