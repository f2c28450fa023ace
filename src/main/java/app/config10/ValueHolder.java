/*
 * Wraps one ParcelableRecord value, equal when the values match and hashed by the value's own
 * hash. toString surrounds the value with a decoded prefix and a decoded suffix. Each fragment
 * shifts every code point by an amount built from a seed getter's result XORed with a constant,
 * plus the character's index.
 */
package app.config10;

import app.reflect2.SeedSourceF;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;

import app.util3.Objects2;

import app.auth6.ParcelableRecord;

public final class ValueHolder extends Objects2 {
    public final ParcelableRecord value;

    public ValueHolder(ParcelableRecord value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ValueHolder)) return false;
        var o = (ValueHolder) other;
        if (!(Objects2.areEqual(value, o.value))) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // value is dereferenced, so hashCode needs a non-null value.
        return value.hashCode();
    }

    @Override
    public final String toString() {
        // Both labels are decoded one code point at a time
        var prefixKey = (short) (MersenneRandom.getSeed() ^ 0xfffffaf1);
        var prefixOffset = (short) (MersenneRandom.getSeed() ^ 0xffff9556);
        var prefix = new int["".length()];
        var prefixCursor = new CharCursor("");
        var prefixLength = 0;
        while (prefixCursor.hasNext()) {
            var codePoint = prefixCursor.next();
            var charCodec = CharCodec.forCodePoint(codePoint);
            // The prefix subtracts key plus index and then the offset; for key 3, offset 2 and
            // index 1 the total shift is -6.
            prefix[prefixLength] = charCodec.fromValue(charCodec.toValue(codePoint) - (prefixKey + prefixLength) - prefixOffset);
            prefixLength++;
        }
        var builder = new StringBuilder(new String(prefix, 0, prefixLength)).append(value);

        var suffixKey = (short) (SeedSourceF.getSeed() ^ 0xffff9354);
        var suffix = new int["".length()];
        var suffixCursor = new CharCursor("");
        var suffixLength = 0;
        while (suffixCursor.hasNext()) {
            var codePoint = suffixCursor.next();
            var charCodec = CharCodec.forCodePoint(codePoint);
            // The suffix subtracts three times its own key plus the index. That key comes from
            // SeedSourceF, a different seed getter from the one behind the prefix key.
            suffix[suffixLength] = charCodec.fromValue(charCodec.toValue(codePoint) - (suffixKey + suffixKey + suffixKey + suffixLength));
            suffixLength++;
        }
        return builder.append(new String(suffix, 0, suffixLength)).toString();
    }
}
