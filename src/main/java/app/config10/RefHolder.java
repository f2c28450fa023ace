/*
 * Item wrapping one AccountRef, equal when the refs match under Objects2.areEqual. toString starts
 * from a ByteCodec-decoded prefix and decodes a suffix locally. StringTables.finishString then
 * receives the builder, ref and suffix and returns the final text.
 */
package app.config10;

import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.SlotStore;
import app.reflect2.CharCursor;

import app.compose.screens.StringTables;

import annotation.values.AccountRef;

import app.util3.Objects2;

public final class RefHolder extends Item {
    public final AccountRef ref;

    public RefHolder(AccountRef ref) {
        this.ref = ref;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RefHolder)) return false;
        var o = (RefHolder) other;
        if (!(Objects2.areEqual(ref, o.ref))) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A null ref hashes to 0 instead of throwing, so a holder with a null ref can still be
        // used as a hash key.
        return ref == null ? 0 : ref.hashCode();
    }

    @Override
    public final String toString() {
        var builder = new StringBuilder(ByteCodec.decode("", ((short) (SlotStore.getIntHashSeed() ^ 0xffffd13c)), ((short) (SlotStore.getIntHashSeed() ^ 0xffffbf6b))));
        // The suffix is decoded one code point at a time
        var suffixKey = (short) (SlotStore.getIntHashSeed() ^ 0xffffe3af);
        var suffix = new int["".length()];
        var suffixCursor = new CharCursor("");
        var suffixLength = 0;
        while (suffixCursor.hasNext()) {
            var codePoint = suffixCursor.next();
            var charCodec = CharCodec.forCodePoint(codePoint);
            // Each suffix value is lowered by three times the key plus its index; with key 2,
            // index 1 subtracts 7.
            suffix[suffixLength] = charCodec.fromValue(charCodec.toValue(codePoint) - (suffixKey + suffixKey + suffixKey + suffixLength));
            suffixLength++;
        }
        return StringTables.finishString(builder, ref, new String(suffix, 0, suffixLength));
    }
}
