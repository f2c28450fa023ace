/*
 * A Kind identified by a required name string; equals and hashCode use kindName only. The
 * constructor null-checks the name with a message built from a keyed decoder. toString builds a
 * prefix and a suffix from code points and passes them with kindName to b_2.n.
 */
package app.tags;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeySeed;
import app.reflect2.SaltSeed;
import app.reflect2.ShiftDecoder;
import app.reflect2.ShortTable;
import checks.Checks;

public final class NamedKind extends Kind {
    public final String kindName;

    public NamedKind(String linkName) {
        int keySeed = KeySeed.get();
        Checks.checkParameterNotNull(linkName, ShiftDecoder.decode("", (short) (~-19337 & keySeed | ~keySeed & ~0x4b88),
                (short) (KeySeed.get() ^ 0xffffa8b0)));
        this.kindName = linkName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NamedKind)) {
            return false;
        }
        return Checks.areEqual(this.kindName, ((NamedKind) other).kindName);
    }

    @Override
    public final int hashCode() {
        return this.kindName.hashCode();
    }

    @Override
    public final String toString() {
        int baseSeed = KeySeed.get();
        // The seed is XORed with a fixed mask and complemented, which yields the 16-bit base used
        // for the prefix.
        short base = (short) (~-10240 & baseSeed | ~baseSeed & ~0x27ff);
        int stepSeed = KeySeed.get();
        short step = (short) (~-9224 & stepSeed | ~stepSeed & ~0x2407);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            short tableKey = ShortTable.keys[index % ShortTable.keys.length];
            // For example, index 2, step 3 and base 5 give a shift of 11; its XOR with the cycling
            // table key is then subtracted.
            int shift = index * step + base;
            codes[index] = codec.encode(decoded - (~shift & tableKey | ~tableKey & shift));
            // Equivalent to index + 1.
            index = (index & 1) + (index | 1);
        }
        String prefix = new String(codes, 0, index);
        StringBuilder sb = new StringBuilder(prefix);
        String stringBuilder = this.kindName;
        int suffixBaseSeed = SaltSeed.get();
        short suffixBase = (short) ((suffixBaseSeed | 0xffffaeff) & (~suffixBaseSeed | ~-20737));
        int suffixStepSeed = SaltSeed.get();
        short suffixStep = (short) ((suffixStepSeed | 0xffff8f34) & (~suffixStepSeed | ~-28876));
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixIndex = 0;
        while (suffixCursor.hasNext()) {
            int codePoint = suffixCursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            int shift = suffixIndex * suffixStep;
            // The suffix adds rather than subtracts: for example, shift 6 XOR suffixBase 1 gives
            // 7, and 7 + 97 gives 104.
            suffixCodes[suffixIndex] = codec.encode(((shift | suffixBase) & (~shift | ~suffixBase)) + decoded);
            suffixIndex = (suffixIndex & 1) + (suffixIndex | 1);
        }
        return androidx.activity.b_2.n(sb, stringBuilder, new String(suffixCodes, 0, suffixIndex));
    }
}
