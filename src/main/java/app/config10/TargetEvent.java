/*
 * UI event carrying one ParcelableRecord target, equal when the targets match and hashed by the
 * target's own hash. toString wraps the target between a prefix and a suffix. Each of these is
 * decoded code point by code point with a key taken from a different seed getter.
 */
package app.config10;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;
import app.reflect2.RandomSource2;

import app.util3.Objects2;

import app.auth6.ParcelableRecord;

public final class TargetEvent extends UiEvent {
    public final ParcelableRecord target;

    public TargetEvent(ParcelableRecord target) {
        this.target = target;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TargetEvent)) return false;
        var o = (TargetEvent) other;
        if (!(Objects2.areEqual(target, o.target))) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // target is dereferenced, so hashCode needs a non-null target.
        return target.hashCode();
    }

    @Override
    public final String toString() {
        // Both labels are decoded one code point at a time
        var prefixKey = (short) (SeedSourceD.getSeed() ^ 0xffffecb0);
        var prefix = new int["".length()];
        var prefixCursor = new CharCursor("");
        var prefixLength = 0;
        while (prefixCursor.hasNext()) {
            var codePoint = prefixCursor.next();
            var charCodec = CharCodec.forCodePoint(codePoint);
            // The prefix shift is the index XORed with the key, not a sum: with key 6, index 0
            // adds 6 while index 2 adds 4.
            prefix[prefixLength] = charCodec.fromValue((prefixLength ^ prefixKey) + charCodec.toValue(codePoint));
            prefixLength++;
        }
        var builder = new StringBuilder(new String(prefix, 0, prefixLength)).append(target);

        var suffixKey = (short) (RandomSource2.getSeed() ^ 0xffffa961);
        var suffix = new int["".length()];
        var suffixCursor = new CharCursor("");
        var suffixLength = 0;
        while (suffixCursor.hasNext()) {
            var codePoint = suffixCursor.next();
            var charCodec = CharCodec.forCodePoint(codePoint);
            // The suffix instead adds key plus index, so its shift grows by exactly one per
            // character.
            suffix[suffixLength] = charCodec.fromValue(suffixKey + suffixLength + charCodec.toValue(codePoint));
            suffixLength++;
        }
        return builder.append(new String(suffix, 0, suffixLength)).toString();
    }
}
