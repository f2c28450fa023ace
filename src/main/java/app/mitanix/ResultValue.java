/*
 * Holds an ItemList owner, two anchors stored as prefix and suffix, and a label as a
 * ComposableFactory whose getLabel returns the label. equals compares all four fields pairwise
 * with null-tolerant checks. hashCode treats a null owner, prefix or suffix as 0 but requires a
 * non-null label. toString alternates decoded pieces with the fields in the order owner, prefix,
 * suffix, label, and each inline piece shifts code points back by a different seed-derived amount.
 */
package app.mitanix;

import app.clause.Anchor2;
import app.clause.ComposableFactory;
import clause.LeadingAnchor;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceF;
import app.geom.ItemList;
import kotlin.jvm.internal.Intrinsics;

/**
 * An {@link ItemList} together with a prefix and a suffix anchor and a label.
 */
public final class ResultValue extends ComposableFactory {

    public final String label;
    public final Anchor2 suffix;
    public final Anchor2 prefix;
    public final ItemList owner;

    /**
     * Both anchor parameters are LeadingAnchor, so this constructor stores a LeadingAnchor in
     * suffix as well as prefix.
     */
    public ResultValue(ItemList owner, LeadingAnchor prefix, LeadingAnchor suffix, String label) {
        super();
        this.owner = owner;
        this.prefix = prefix;
        this.suffix = suffix;
        this.label = label;
    }

    @Override
    public String getLabel() {
        return this.label;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ResultValue)) return false;
        ResultValue that = (ResultValue) other;
        if (!Intrinsics.areEqual(this.owner, that.owner)) return false;
        if (!Intrinsics.areEqual(this.prefix, that.prefix)) return false;
        if (!Intrinsics.areEqual(this.suffix, that.suffix)) return false;
        if (!Intrinsics.areEqual(this.label, that.label)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        ItemList ownerRef = this.owner;
        // The owner contributes the hash of its items field, not its own hashCode, while equals
        // compares the owners themselves; a null owner contributes 0.
        int result = ((ownerRef == null) ? 0 : ownerRef.items.hashCode()) * 31;
        Anchor2 prefixRef = this.prefix;
        result = result + ((prefixRef == null) ? 0 : prefixRef.hashCode());
        // The fields combine as ((owner·31 + prefix)·31 + suffix)·31 + label hash.
        result = result * 31;
        Anchor2 suffixRef = this.suffix;
        result = (result + ((suffixRef == null) ? 0 : suffixRef.hashCode())) * 31;
        return this.label.hashCode() + result;
    }

    @Override
    public String toString() {
        int headSeed;
        StringBuilder builder = new StringBuilder(ByteStreams.decode("",
                (short) (~-16954 & (headSeed = RandomSource2.seed()) | ~headSeed & ~0x4239),
                (short) (RandomSource2.seed() ^ 0xffffcbd1))).append(this.owner);
        // The prefix key is the seed XORed with a fixed mask.
        short prefixKey = (short) (RandomSource.seed() ^ 0xffffe303);
        int[] prefixCodes = new int["".length()];
        CharCursor prefixCursor = new CharCursor("");
        int i = 0;
        while (prefixCursor.hasNext()) {
            int codePoint = prefixCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int ordinal = codec.ordinal(codePoint);
            int shift = prefixKey;
            int carry = i;
            // The carry loop leaves shift equal to prefixKey + i; for 5 and 3 it ends at 8, which
            // is then subtracted from the ordinal.
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            prefixCodes[i] = codec.character(ordinal - shift);
            i++;
        }
        StringBuilder withPrefix = builder.append(new String(prefixCodes, 0, i)).append(this.prefix);
        int suffixSeed = RandomSource.seed();
        // Two separate seeds give one key that grows with position and one offset that stays
        // fixed.
        short suffixKey = (short) ((suffixSeed | 0xffffd55a) & (~suffixSeed | ~-10918));
        int suffixOffsetSeed = RandomSource.seed();
        short suffixOffset = (short) (~-5121 & suffixOffsetSeed | ~suffixOffsetSeed & ~0x1400);
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int j = 0;
        while (suffixCursor.hasNext()) {
            int codePoint = suffixCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // The new ordinal is ordinal − (suffixKey + j) − suffixOffset; for key 4, j 2 and
            // offset 1 that subtracts 7.
            suffixCodes[j] = codec.character(codec.ordinal(codePoint) - ((suffixKey & j) + (suffixKey | j)) - suffixOffset);
            j++;
        }
        StringBuilder withSuffix = withPrefix.append(new String(suffixCodes, 0, j)).append(this.suffix);
        int labelSeed = SeedSourceF.seed();
        short labelKey = (short) ((labelSeed | 0xffffebfc) & (~labelSeed | ~-5124));
        int[] labelCodes = new int["".length()];
        CharCursor labelCursor = new CharCursor("");
        int k = 0;
        while (labelCursor.hasNext()) {
            int codePoint = labelCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Subtracts three times labelKey plus k; for labelKey 2 and k 1 that is 7.
            labelCodes[k] = codec.character(codec.ordinal(codePoint) - (labelKey + labelKey + labelKey + k));
            // This carry loop starts with carry 1, so it increments k by one after each code is
            // written.
            int carry = 1;
            while (carry != 0) {
                int sum = k ^ carry;
                carry = (k & carry) << 1;
                k = sum;
            }
        }
        StringBuilder withLabel = withSuffix.append(new String(labelCodes, 0, k)).append(this.label);
        int tailSeed = RandomSource2.seed();
        short tailKey = (short) ((tailSeed | 0xffffc173) & (~tailSeed | ~-16013));
        int[] tailCodes = new int["".length()];
        CharCursor tailCursor = new CharCursor("");
        int m = 0;
        while (tailCursor.hasNext()) {
            int codePoint = tailCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Subtracts tailKey XOR m, so the offset here is not a plain sum; for tailKey 6 and m
            // 3 it is 5.
            tailCodes[m] = codec.character(codec.ordinal(codePoint) - (tailKey ^ m));
            // (m & 1) + (m | 1) equals m + 1, so m counts the written codes.
            m = (m & 1) + (m | 1);
        }
        return withLabel.append(new String(tailCodes, 0, m)).toString();
    }
}
