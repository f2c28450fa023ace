/*
 * Immutable value wrapping an event descriptor. Equality is null-safe over source, but hashCode
 * needs it non-null. toString joins a NameCipher-decoded prefix, the descriptor and a suffix
 * decoded character by character.
 */
package app.beneficiaries;

import app.core2.Descriptor;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import decoding.NameCipher;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;
import events.EventDescriptor;
import app.util3.Objects2;

public final class ParsedValue extends Value {
    public final Descriptor source;

    public ParsedValue(EventDescriptor source) {
        this.source = source;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParsedValue)) {
            return false;
        }
        ParsedValue rhs = (ParsedValue) other;
        return Objects2.equalsSafe(source, rhs.source);
    }

    @Override
    public int hashCode() {
        // A null source throws NullPointerException here, even though equals treats two nulls as
        // equal.
        return source.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(NameCipher.decode("",
                (short) (SeedSourceF.getSeed() ^ 0xffffee2b))).append(source);
        int suffixSeed = SlotStore.getIntHashSeed();
        // (K & s) | (~s & ~K) is the complement of s XOR K, giving a seed-dependent 16-bit key.
        short suffixKey = (short) (~-9583 & suffixSeed | ~suffixSeed & ~0x256e);
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
            int ch = suffixCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // (k | i) & (~k | ~i) is k XOR i, the offset for this position.
            int sum = (suffixKey | suffixLength) & (~suffixKey | ~suffixLength);
            // The offset and the code are added bitwise until no carry remains; for example,
            // offset 6 and code 3 give 5 carry 4, then 1 carry 8, then 9 carry 0, so the result is
            // 9.
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            suffixCodes[suffixLength] = codec.fromCode(sum);
            // (x & 1) + (x | 1) is x + 1, which advances the write index.
            suffixLength = (suffixLength & 1) + (suffixLength | 1);
        }
        return builder.append(new String(suffixCodes, 0, suffixLength)).toString();
    }
}
