/*
 * ConfirmationResult variant wrapping a balance header target, compared and hashed by that target.
 * toString decodes a prefix and a suffix with two different key schemes. It then passes both, with
 * the target, to StringTables.finish and returns that method's result.
 */
package app.virtualcard;

import app.balance.BalanceHeaderImpl;
import app.dispatch3.BalanceHeader;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.compose.screens.StringTables;
import app.util3.Objects2;

public final class ProviderRef extends ConfirmationResult {
    /**
     * Declared as BalanceHeader, while the constructor accepts only BalanceHeaderImpl.
     */
    public final BalanceHeader target;

    public ProviderRef(BalanceHeaderImpl target) {
        this.target = target;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProviderRef)) {
            return false;
        }
        ProviderRef otherRef = (ProviderRef) other;
        return Objects2.areEqual(this.target, otherRef.target);
    }

    public final int hashCode() {
        // Calls target.hashCode() directly, so hashing needs a non-null target.
        return this.target.hashCode();
    }

    public final String toString() {
        // decode the prefix text
        short base = (short) (MersenneRandom.nextInt() ^ -8900);
        short shift = (short) (MersenneRandom.nextInt() ^ -7487);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Subtracts base plus position and adds shift: at position 2, code c becomes charOf(c
            // - base - 2 + shift).
            codes[i] = codec.charOf(codec.codeOf(ch) - (base + i) + shift);
            i++;
        }
        StringBuilder sb = new StringBuilder(new String(codes, 0, i));
        // decode the suffix text
        short offset = (short) (PcgRandom.getInt() ^ -23201);
        short key = (short) (PcgRandom.getInt() ^ -6422);
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int j = 0;
        while (suffixCursor.hasNext()) {
            int ch = suffixCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.codeOf(ch);
            // Adds offset plus position and subtracts key, the same scheme MemberRef uses for the
            // separator before its kind.
            suffixCodes[j] = codec.charOf(offset + j + code - key);
            j++;
        }
        // StringTables.finish gets the builder holding the prefix, the target and the suffix, and
        // its result is the returned text.
        return StringTables.finish(sb, this.target, new String(suffixCodes, 0, j));
    }
}
