/*
 * Holds a range setting as a value object: an option list, start and end durations, a list of
 * entries and an enabled flag, all set once by the constructor. equals, hashCode and toString all
 * take the five fields into account, so two ranges built from equal parts act as the same value.
 * toString appends each field after a label that it derives at run time from a seed and a
 * constant.
 */
package app.settings2;

import com.launchdarkly.sdk.android.j_2;

import app.key.Duration;

import java.util.AbstractList;
import java.util.List;

import app.reflect2.BitMixer;
import app.reflect2.CharCursor;
import app.reflect2.LabelDecoder;
import app.reflect2.MaskSeed;
import app.reflect2.MersenneRandom;
import app.reflect2.OffsetSeed;
import app.reflect2.PairDecoder;
import app.reflect2.SaltSeed;
import app.reflect2.SlotStore;

import app.lists.ListHashing;

import app.util3.k_2;

import app.choice.ChoiceValue;

import app.compose.screens.StringTables;

import app.options.OptionList;

public final class ChoiceRange extends ChoiceValue {
    public final List options;
    public final Duration startValue;
    public final Duration endValue;
    public final List entries;
    public final boolean enabled;

    /**
     * The lists are stored by reference, not copied, so later changes to them show up in equals
     * and hashCode.
     */
    public ChoiceRange(OptionList options, Duration startValue, Duration endValue, AbstractList entries, boolean enabled) {
        super();
        this.options = options;
        this.startValue = startValue;
        this.endValue = endValue;
        this.entries = entries;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChoiceRange)) {
            return false;
        }
        ChoiceRange other = (ChoiceRange) o;
        List otherOptions = other.options;
        // Fields are checked in declaration order, and the first one that fails k_2.m0 returns
        // false; enabled is compared last with ==.
        if (!k_2.m0(this.options, otherOptions)) {
            return false;
        }
        if (!k_2.m0(startValue, other.startValue)) {
            return false;
        }
        if (!k_2.m0(endValue, other.endValue)) {
            return false;
        }
        if (!k_2.m0(entries, other.entries)) {
            return false;
        }
        return enabled == other.enabled;
    }

    @Override
    public final int hashCode() {
        // The hash starts from options times 31, and each later field is folded in through combine
        // with the same multiplier of 31.
        int hash = options.hashCode() * 31;
        int hash1 = StringTables.combine(startValue, hash, 31);
        int hash2 = StringTables.combine(endValue, hash1, 31);
        int hash3 = ListHashing.combine(entries, hash2, 31);
        int flag = this.enabled ? 1 : 0;
        if (flag != 0) {
            flag = 1;
        }
        // (a & b) + (a | b) always equals a + b, so this adds 1 when enabled; for example, hash3 6
        // and flag 1 give 0 + 7 = 7.
        return (hash3 & flag) + (hash3 | flag);
    }

    @Override
    public final String toString() {
        int seed;
        // The short key is seed XOR 0xffffecf7, because -4873 has the same bits and (s | C) & (~s
        // | ~C) equals s ^ C; the key lines below use the same form.
        StringBuilder builder = new StringBuilder(LabelDecoder.decode("",
                (short) (((seed = OffsetSeed.seed()) | 0xffffecf7) & (~seed | ~-4873)))).append(options);
        // each loop below decodes the label placed before the next field
        int seed1 = SaltSeed.seed();
        short key = (short) ((seed1 | 0xffffe68d) & (~seed1 | ~-6515));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            BitMixer mixer = BitMixer.of(ch);
            // Each output code is fromOffset of the key plus the position plus the input
            // character's offset.
            codes[index] = mixer.fromOffset(key + index + mixer.toOffset(ch));
            // (i & 1) + (i | 1) is i + 1; for example, 2 gives 0 + 3 = 3.
            index = (index & 1) + (index | 1);
        }
        StringBuilder builder1 = builder.append(new String(codes, 0, index)).append(this.startValue);
        int seed2 = MersenneRandom.seed();
        short key1 = (short) ((seed2 | 0xffffbd4a) & (~seed2 | ~-17078));
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            BitMixer mixer = BitMixer.of(ch);
            int offset = mixer.toOffset(ch);
            // (k & k) + (k | k) is k + k, so the shift is key1 doubled plus the position.
            int shift = (key1 & key1) + (key1 | key1) + index1;
            codes1[index1] = mixer.fromOffset((shift & offset) + (shift | offset));
            index1++;
        }
        StringBuilder builder2 = builder1.append(new String(codes1, 0, index1)).append(endValue);
        int seed3 = SlotStore.getIntHashSeed();
        // This form gives the complement of seed3 XOR 0x5a4a, since ~-23115 is 0x5a4a.
        short key2 = (short) (~-23115 & seed3 | ~seed3 & ~0x5a4a);
        short key3 = (short) (SlotStore.getIntHashSeed() ^ 0xffffbb12);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            BitMixer mixer = BitMixer.of(ch);
            int offset = mixer.toOffset(ch);
            int step = index2 * key3;
            // The or-and form is XOR, so this subtracts (index2 * key3) XOR key2 from the offset.
            codes2[index2] = mixer.fromOffset(offset - ((step | key2) & (~step | ~key2)));
            index2 = (index2 & 1) + (index2 | 1);
        }
        StringBuilder builder3 = builder2.append(new String(codes2, 0, index2)).append(entries);
        int seed4 = MaskSeed.seed();
        StringBuilder builder4 = builder3.append(PairDecoder.decode("",
                (short) ((seed4 | 0x2ac3) & (~seed4 | ~10947)), (short) (MaskSeed.seed() ^ 0xe02)));
        boolean enabled = this.enabled;
        int seed5 = MersenneRandom.seed();
        short key4 = (short) ((seed5 | 0xffff9e98) & (~seed5 | ~-24936));
        int seed6 = MersenneRandom.seed();
        short key5 = (short) ((seed6 | 0xffff962d) & (~seed6 | ~-27091));
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.next();
            BitMixer mixer = BitMixer.of(ch);
            // The position times key5 is XORed with key4 and then added to the character offset.
            codes3[index3] = mixer.fromOffset((index3 * key5 ^ key4) + mixer.toOffset(ch));
            index3++;
        }
        // The last label goes after the enabled value.
        return j_2.o(builder4, enabled, new String(codes3, 0, index3));
    }
}
