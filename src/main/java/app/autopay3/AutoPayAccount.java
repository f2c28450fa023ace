/*
 * Wraps a single account reference as a value object. Equality and hashing come from that
 * reference alone. The text form puts the account between two labels that are built each time
 * toString runs.
 */
package app.autopay3;

import annotation.values.AccountRef;
import annotation.values.BasicAccountRef;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.util3.Objects2;

import app.compose.screens.StringTables;

public final class AutoPayAccount extends ConnectionMetadata {
    /**
     * This is the only state compared by equals and hashCode, and it may be null. The constructor
     * takes a BasicAccountRef but stores it as an AccountRef.
     */
    public final AccountRef account;

    public AutoPayAccount(BasicAccountRef account) {
        this.account = account;
    }

    @Override
    public final String toString() {
        int seed = RandomSource.nextInt2();
        // The key mixes the seed with fixed masks bit by bit and keeps the low 16 bits, so the
        // label depends on what RandomSource returns on this call.
        short key = (short) ((seed | 0xFFFFB03F) & (~seed | ~-20417));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            // Each code point is moved down by three times the key plus its position; with key 1,
            // the code at index 2 drops by 5.
            int offset = key + key + key;
            codes[i] = codec.encode(code - (offset + i));
            i++;
        }
        String s = new String(codes, 0, i);
        StringBuilder sb = new StringBuilder(s);
        AccountRef account = this.account;
        int seed1 = RandomSource.nextInt2();
        short key1 = (short) (~-20567 & seed1 | ~seed1 & ~0x5056);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int j = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharCodec codec = CharCodec.of(ch);
            // Here the shift is the key XOR the position, so key 4 subtracts 5 at index 1 and 0 at
            // index 4.
            codes1[j] = codec.encode(codec.decode(ch) - (key1 ^ j));
            j++;
        }
        // The helper appends the account and then the second label, giving prefix, account, suffix
        // in that order.
        return StringTables.appendObjectAndString(sb, (Object) account, new String(codes1, 0, j));
    }

    @Override
    public final int hashCode() {
        AccountRef account = this.account;
        // A null account hashes to 0 instead of throwing.
        return account == null ? 0 : account.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AutoPayAccount)) {
            return false;
        }
        AutoPayAccount other = (AutoPayAccount) o;
        if (!Objects2.equal(this.account, other.account)) return false;
        return true;
    }
}
