/*
 * Load event that carries a single FilterMode. Equality compares that mode by reference, and
 * hashCode falls back to zero when the mode is null. toString builds its text in three parts: a
 * prefix decoded character by character with a seed-derived key, then the mode, then a suffix
 * decoded the same way with a second key.
 */
package app.codec8;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceF;
import app.session12.FilterMode;

public final class AccountLoad extends LoadEvent {
    public final FilterMode account;

    public AccountLoad(FilterMode filterMode) {
        this.account = filterMode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AccountLoad)) return false;
        // Uses == on the FilterMode references, so two loads are equal only when they hold the
        // same mode instance or both hold null.
        return this.account == ((AccountLoad) other).account;
    }

    @Override
    public int hashCode() {
        return this.account == null ? 0 : this.account.hashCode();
    }

    @Override
    public String toString() {
        // The key is the current RandomSource seed XORed with a constant and narrowed to 16 bits,
        // so each character's offset depends on the seed read at call time.
        short key = (short) (RandomSource.seed() ^ 0xffff89ef);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes[count] = codec.encode((key ^ count) + codec.decode(ch));
            // Adds one to count using XOR for the sum bits and a left-shifted AND for the carry,
            // looping until no carry remains; e.g. count 3 gives 2 with carry 2, then 0 with carry
            // 4, then 4 with carry 0.
            int carry = 1;
            while (carry != 0) {
                int next = count ^ carry;
                carry = (count & carry) << 1;
                count = next;
            }
        }
        String prefix = new String(codes, 0, count);
        StringBuilder builder = new StringBuilder(prefix).append(this.account);
        int seed = SeedSourceF.seed();
        // Keeps the seed bits that match the constant 0x6afb and flips the rest, which equals
        // ~(seed ^ 0x6afb), narrowed to a short.
        short suffixKey = (short) (~-27388 & seed | ~seed & ~0x6afb);
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixCount = 0;
        while (suffixCursor.hasNext()) {
            int ch = suffixCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // (a & b) + (a | b) equals a + b, so character i is shifted by 2·suffixKey + i before
            // re-encoding.
            suffixCodes[suffixCount] = codec.encode((suffixKey & suffixCount) + (suffixKey | suffixCount) + codec.decode(ch));
            // Increments the counter with the same identity; e.g. suffixCount 2 gives 0 + 3 = 3.
            suffixCount = (suffixCount & 1) + (suffixCount | 1);
        }
        return builder.append(new String(suffixCodes, 0, suffixCount)).toString();
    }
}
