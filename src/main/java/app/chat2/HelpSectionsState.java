/*
 * Help landing state for a list of sections plus expanded and loading flags. The constructor
 * passes the list to a CommonUtils null check before storing all three values. toString
 * interleaves generated labels with the list and both flags, and equals and hashCode combine the
 * three fields in that same order.
 */
package app.chat2;

import java.util.List;

import com.launchdarkly.sdk.android.j_2;

import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;
import lists.ItemList;
import support.CommonUtils;

public final class HelpSectionsState extends HelpLandingState {

    public final List sections;
    public final boolean isExpanded;
    public final boolean isLoading;

    public HelpSectionsState(ItemList sections, boolean isExpanded, boolean isLoading) {
        // Decodes the parameter name used by the null check.
        int seed = SeedSourceF.getSeed();
        // Because ~-4942 is 0x134d, key is ~(seed ^ 0x134d) as a short.
        short key = (short) (~-4942 & seed | ~seed & ~0x134d);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.forCode(code);
            // Each code is measured + 2 * key + index, since (key & key) + (key | key) doubles
            // key.
            codes[index] = codec.transform((key & key) + (key | key) + index + codec.measure(code));
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        // Only sections needs the check, because the two booleans are primitives.
        CommonUtils.checkNotNullParameter(sections, new String(codes, 0, index));
        this.sections = sections;
        this.isExpanded = isExpanded;
        this.isLoading = isLoading;
    }

    @Override
    public final String toString() {
        int firstSeed = PcgRandom.getInt();
        int secondSeed = PcgRandom.getInt();
        // Both keys reduce to XOR forms, firstSeed ^ 0xffffce2a and ~(secondSeed ^ 0x11e2), each
        // cut to 16 bits.
        StringBuilder builder = new StringBuilder(IntegrityChecker.decodeString("",
                (short) ((firstSeed | 0xffffce2a) & (~firstSeed | ~-12758)),
                (short) (~-4579 & secondSeed | ~secondSeed & ~0x11e2))).append(this.sections);
        int thirdSeed = SeedSourceF.getSeed();
        int fourthSeed = SeedSourceF.getSeed();
        // The label before isExpanded uses ~(thirdSeed ^ 0xc8c) and fourthSeed ^ 0xffffc0db as its
        // keys.
        StringBuilder expandedBuilder = builder.append(AppBootstrap.decodeStringTable("",
                (short) (~-3213 & thirdSeed | ~thirdSeed & ~0xc8c),
                (short) ((fourthSeed | 0xffffc0db) & (~fourthSeed | ~-16165)))).append(this.isExpanded);
        int fifthSeed = SeedSourceF.getSeed();
        short key = (short) ((fifthSeed | 0xffffc7ac) & (~fifthSeed | ~-14420));
        int sixthSeed = SeedSourceF.getSeed();
        short step = (short) ((sixthSeed | 0xfffff00a) & (~sixthSeed | ~-4086));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            int product = index * step;
            // (~key & product | ~product & key) is key ^ product, so each code is (key ^ index *
            // step) + measured; at index 0, key is used unchanged.
            codes[index] = codec.transform((~key & product | ~product & key) + measured);
            // This is index + 1.
            index = (index & 1) + (index | 1);
        }
        StringBuilder loadingBuilder = expandedBuilder.append(new String(codes, 0, index));
        boolean loading = this.isLoading;
        int suffixSeed = SlotStore.getIntHashSeed();
        short suffixKey = (short) ((suffixSeed | 0xffff9b6d) & (~suffixSeed | ~-25747));
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixIndex = 0;
        while (suffixCursor.hasNext()) {
            int code = suffixCursor.next();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            // base is 3 * suffixKey and sum starts as base + suffixIndex; the carry loop then adds
            // measured, so suffixKey 1, index 2 and measured 10 give 15.
            int base = (suffixKey & suffixKey) + (suffixKey | suffixKey) + suffixKey;
            int sum = (base & suffixIndex) + (base | suffixIndex);
            while (measured != 0) {
                int next = sum ^ measured;
                measured = (sum & measured) << 1;
                sum = next;
            }
            suffixCodes[suffixIndex] = codec.transform(sum);
            suffixIndex++;
        }
        // The builder holding the list, isExpanded and their labels is passed to j_2.o along with
        // isLoading and the suffix, and that call supplies the result.
        return j_2.o(loadingBuilder, loading, new String(suffixCodes, 0, suffixIndex));
    }

    @Override
    public final int hashCode() {
        // Fields combine in order with a multiplier of 31: (sections hash * 31 + expanded bit) *
        // 31 + loading bit.
        int result = this.sections.hashCode() * 31;
        int one = 1;
        int expanded = this.isExpanded ? 1 : 0;
        if (expanded != 0) {
            expanded = 1;
        }

        // This adds the expanded bit by carry propagation; with a sections hash of 2 and expanded
        // true it gives 63, so with loading false the method returns 1953.
        while (expanded != 0) {
            int sum = result ^ expanded;
            expanded = (result & expanded) << 1;
            result = sum;
        }

        int loading = this.isLoading ? 1 : 0;
        // Both branches of the conditional yield the loading bit itself, 0 or 1.
        return result * 31 + (loading == 0 ? loading : one);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof HelpSectionsState)) {
                return false;
            }

            HelpSectionsState state = (HelpSectionsState) other;
            List sections = state.sections;
            // Sections are compared first and then each flag, and the first mismatch returns
            // false.
            if (!CommonUtils.areEqual(this.sections, sections)) {
                return false;
            }

            if (this.isExpanded != state.isExpanded) {
                return false;
            }

            return this.isLoading == state.isLoading;
        }

        return true;
    }
}
