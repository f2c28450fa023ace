/*
 * Holds an immutable triple of an identity entry, text options and an enabled flag, compared by
 * value. equals and hashCode both read the fields in the same order: identity, then options, then
 * enabled. toString rebuilds its label text at call time from stored encoded strings and
 * interleaves it with each field. It passes the builder, the flag and a final piece to j_2.o to
 * finish the text.
 */
package app.keys2;

import com.launchdarkly.sdk.android.j_2;

import app.core2.Descriptor;

import app.clause.TextSpecBase;

import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;

import app.message.IndexedEntry;

import app.util3.Objects2;

import app.account5.FormatHelper;

public final class CompositeKey {
    public final Descriptor identity;
    public final TextSpecBase options;
    public final boolean enabled;

    /**
     * The IndexedEntry argument is stored in a Descriptor field and kept by reference, not copied.
     */
    public CompositeKey(IndexedEntry identity, TextSpecBase options, boolean enabled) {
        this.identity = identity;
        this.options = options;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        else if (!(other instanceof CompositeKey)) {
            return false;
        }
        else {
            CompositeKey that = (CompositeKey)other;
            // Fields are checked in declaration order and the first mismatch returns false; the
            // enabled flag is compared last with plain ==.
            if (!Objects2.areEqual(this.identity, that.identity)) {
                return false;
            } else if (!Objects2.areEqual(this.options, that.options)) {
                return false;
            } else {
                return this.enabled == that.enabled;
            }
        }
    }

    @Override
    public final int hashCode() {
        // A null identity contributes 0 instead of throwing, and the partial result is scaled by
        // 31 before FormatHelper.combineHash folds in the options.
        int result = (this.identity == null ? 0 : this.identity.hashCode()) * 31;
        result = FormatHelper.combineHash(this.options, result, 31);
        // The flag adds 1 when enabled and 0 otherwise, so two keys that differ only in enabled
        // get hashes h and h + 1.
        return result + (this.enabled ? 1 : 0);
    }

    @Override
    public final String toString() {
        // The labels are stored encoded and decoded character by character here.
        short prefixKey = (short)(SlotStore.nextSeed() ^ 0xffffdbfa);
        // Both keys are cut to 16 bits by the short cast, and each one comes from its own call to
        // the seed source.
        short stepKey = (short)(SlotStore.nextSeed() ^ 0xffffc72d);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // Each character is shifted back by prefixKey XOR (index * stepKey); at index 0 the
            // shift is just prefixKey, and at index 2 it is prefixKey ^ (2 * stepKey).
            codes[index] = codec.fromCode(code - (prefixKey ^ index * stepKey));
            index++;
        }
        // Only the first index entries of codes become text, which is exactly the count the loop
        // wrote.
        StringBuilder builder = new StringBuilder(new String(codes, 0, index)).append(this.identity);
        short tableKey = (short)(SeedSourceF.nextSeed() ^ 0xffffbc00);
        builder.append(AppBootstrap.decodeStringTable("", tableKey, (short)(SeedSourceF.nextSeed() ^ 0xffff9464))).append(this.options);
        short firstKey = (short)(SeedSourceD.nextSeed() ^ 0xffffd32c);
        short secondKey = (short)(SeedSourceD.nextSeed() ^ 0xffffc44e);
        builder.append(CheckUtils.decodeWithKeys("", firstKey, secondKey));
        // The flag is read into a local before the suffix is built, then handed to j_2.o along
        // with the builder.
        boolean enabled = this.enabled;
        short suffixKey = (short)(RandomSource2.nextInt() ^ 0xffffce91);
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixIndex = 0;
        while (suffixCursor.hasNext()) {
            int ch = suffixCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // Unlike the prefix, the suffix shift is purely additive, three times suffixKey plus
            // the position, so position 1 moves the code by 3 * suffixKey + 1.
            suffixCodes[suffixIndex] = codec.fromCode(suffixKey + suffixKey + suffixKey + suffixIndex + code);
            suffixIndex++;
        }
        return j_2.o(builder, enabled, new String(suffixCodes, 0, suffixIndex));
    }
}
