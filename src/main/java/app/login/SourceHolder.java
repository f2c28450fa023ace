/*
 * Holds one account source and gives it value semantics. equals and hashCode delegate to the
 * source. toString places a prefix, built one character at a time, before the source and a suffix.
 */
package app.login;

import annotation.values.AccountRef;
import annotation.values.RequestOptions;
import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;
import app.util3.Objects2;
import app.compose.screens.StringTables;

public final class SourceHolder extends AuthState {
    public final AccountRef source;

    /**
     * Assigning to the AccountRef field compiles only because RequestOptions converts to
     * AccountRef. No null check is made, so a null source makes hashCode throw
     * NullPointerException.
     */
    public SourceHolder(RequestOptions source) {
        this.source = source;
    }

    public int hashCode() {
        return this.source.hashCode();
    }

    public String toString() {
        int seed = SeedSourceD.seedValue();
        short key = (short)((seed | -25140) & (~seed | ~-25140));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");

        // Each character is shifted back by the key plus its position
        int index;
        for(index = 0; cursor.hasNext(); ++index) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // For example, key 4 at index 3 subtracts 7 from the measured value.
            codes[index] = codec.transform(codec.measure(ch) - (key + index));
        }

        // Only the index entries actually written become the prefix.
        StringBuilder builder = new StringBuilder(new String(codes, 0, index));
        AccountRef source = this.source;
        // The suffix uses its own two keys, read from fresh seeds.
        short suffixKey = (short)(SeedSourceD.seedValue() ^ -12052);
        int suffixSeed = SeedSourceD.seedValue();
        return StringTables.appendObjectAndString(builder, source, ByteCodec.decodeString("", suffixKey, (short)((suffixSeed | -29912) & (~suffixSeed | ~-29912))));
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SourceHolder)) {
            return false;
        } else {
            SourceHolder holder = (SourceHolder)other;
            // Holders are equal whenever their sources are equal by Objects2.areEqual.
            if (!Objects2.areEqual(this.source, holder.source)) {
                return false;
            } else {
                return true;
            }
        }
    }
}
