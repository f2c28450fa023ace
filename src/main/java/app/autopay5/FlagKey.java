/*
 * A value object holding a KeyValuePair and an enabled flag, with matching equality, hashing and a
 * text form. equals compares the key through Objects2.areEqual and then the flag, and hashCode
 * folds the same two fields, so equal objects hash alike. toString joins five pieces in order: a
 * prefix, the key, a separator from PairKeyDecoder, the flag and a closing piece. The prefix and
 * the closing piece are each built one character at a time from a 16-bit base key and step key
 * taken from SaltSource or NonceSource.
 */
package app.autopay5;

import app.net3.KeyValuePair;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MaskSource;
import app.reflect2.NonceSource;
import app.reflect2.PairKeyDecoder;
import app.reflect2.SaltSource;
import app.util3.Objects2;

public final class FlagKey extends Action {
    public final KeyValuePair key;
    public final boolean enabled;

    public FlagKey(KeyValuePair key, boolean enabled) {
        this.key = key;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FlagKey)) {
            return false;
        }
        FlagKey other = (FlagKey) o;
        if (!Objects2.areEqual(this.key, other.key)) {
            return false;
        }
        return enabled == other.enabled;
    }

    @Override
    public final int hashCode() {
        // For example, a key hash of 5 with enabled true gives 5 * 31 + 1 = 156. A false flag
        // gives 155.
        return key.hashCode() * 31 + (enabled ? 1 : 0);
    }

    @Override
    public final String toString() {
        int saltSeed = SaltSource.value();
        // ~-20666 is 0x50b9, so this equals ~(saltSeed ^ 0x50b9) cut to 16 bits by the short cast.
        short baseKey = (short) (~-20666 & saltSeed | ~saltSeed & ~0x50b9);
        // Only the low 16 bits survive the cast, so this is the seed's low half XOR 0xbe0a.
        short stepKey = (short) (SaltSource.value() ^ 0xffffbe0a);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // The per-character offset grows with position. For example, with stepKey 3, the
            // character at index 2 uses step 6.
            int step = index * stepKey;
            // (step | baseKey) & (~step | ~baseKey) is step ^ baseKey, so each code is lowered by
            // that XOR before it is mapped back.
            codes[index] = codec.fromCode(code - ((step | baseKey) & (~step | ~baseKey)));
            // Adds 1 to index by carry propagation. For example, 3 (011) passes through 010 and
            // 000 with the carry moving left, ending at 100 = 4.
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        // index now equals the number of codes written, so it bounds the String built from the
        // array.
        String prefix = new String(codes, 0, index);
        StringBuilder builder = new StringBuilder(prefix).append(key);
        int maskSeed = MaskSource.value();
        int secondMaskSeed = MaskSource.value();
        StringBuilder afterKey = builder.append(PairKeyDecoder.decode("",
                (short) (~-2247 & maskSeed | ~maskSeed & ~0x8c6), (short) ((secondMaskSeed | 0xffffcd77) & (~secondMaskSeed | ~-12937)))).append(enabled);
        short closingBase = (short) (NonceSource.value() ^ 0xffff8bd6);
        int nonceSeed = NonceSource.value();
        short closingStep = (short) (~-31024 & nonceSeed | ~nonceSeed & ~0x792f);
        int[] closingCodes = new int["".length()];
        CharCursor closingCursor = new CharCursor("");
        int closingIndex = 0;
        while (closingCursor.hasNext()) {
            int ch = closingCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            int step = closingIndex * closingStep;
            // The masked expression is step ^ closingBase. Here it is added to the code, where the
            // prefix loop subtracts.
            closingCodes[closingIndex] = codec.fromCode((~closingBase & step | ~step & closingBase) + code);
            // (i & 1) + (i | 1) equals i + 1, because a + b = (a & b) + (a | b). For example, i =
            // 2 gives 0 + 3 = 3.
            closingIndex = (closingIndex & 1) + (closingIndex | 1);
        }
        return afterKey.append(new String(closingCodes, 0, closingIndex)).toString();
    }
}
