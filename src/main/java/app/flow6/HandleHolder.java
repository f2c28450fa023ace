/*
 * Event2 subtype wrapping a nullable AccountRef, equal and hashed by that handle alone. toString
 * builds a prefix by shifting each character code with a random-derived key and its index. It
 * builds a suffix the same way, with a table lookup mixed in. It then passes the builder, the
 * handle and the suffix to StringTables.endWith for the final text.
 */
package app.flow6;

import annotation.values.AccountRef;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.ShortTable;
import app.compose.screens.StringTables;
import app.util3.Objects2;

public final class HandleHolder extends Event2 {
    public final AccountRef handle;

    public HandleHolder(AccountRef accountRef) {
        this.handle = accountRef;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HandleHolder)) {
            return false;
        }
        if (!Objects2.areEqual(this.handle, ((HandleHolder) obj).handle)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        AccountRef accountRef = this.handle;
        // A null handle hashes to 0.
        return accountRef == null ? 0 : accountRef.hashCode();
    }

    public final String toString() {
        short key = (short) (MersenneRandom.nextInt() ^ 0xffffcbe1);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // Starts at 2 * key; the loop below adds key again, giving 3 * key.
            int shift = key + key;
            int carry = key;
            while (carry != 0) {
                int partial = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = partial;
            }
            // (a & b) + (a | b) is a + b, so the new code is code + 3 * key + index; for example,
            // key 2, index 1 and code 65 give 72.
            codes[index] = codec.fromCode((shift & index) + (shift | index) + code);
            index = (index & 1) + (index | 1);
        }
        String prefix = new String(codes, 0, index);
        StringBuilder sb = new StringBuilder(prefix);
        AccountRef handle = this.handle;
        int seed = RandomSource.nextInt2();
        // Since 0xffffa587 is -23161, this is seed XOR 0xffffa587, cut to 16 bits.
        short key2 = (short) ((seed | 0xffffa587) & (~seed | ~-23161));
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.nextChar();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            short tableValue = ShortTable.table[index2 % ShortTable.table.length];
            int shift = (key2 & key2) + (key2 | key2);
            int carry = index2;
            while (carry != 0) {
                int partial = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = partial;
            }
            // XOR of the table entry, chosen by index modulo table length, with 2 * key2 + index2.
            int mask = (tableValue | shift) & (~tableValue | ~shift);
            codes2[index2] = codec.fromCode((mask & code) + (mask | code));
            int one = 1;
            // Carry loop that increments index2 by one.
            while (one != 0) {
                int next = index2 ^ one;
                one = (index2 & one) << 1;
                index2 = next;
            }
        }
        return StringTables.endWith(sb, handle, new String(codes2, 0, index2));
    }
}
