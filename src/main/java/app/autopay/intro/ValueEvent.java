/*
 * Event wrapping a possibly null AccountRef, compared through Checks.areEqual and hashed as 0 when
 * the value is null. toString decodes a prefix, then passes it, the value and a decoded tail to a
 * string-table helper that returns the text.
 */
package app.autopay.intro;

import annotation.values.AccountRef;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import cipher.KeySource;
import cipher.TailDecoder;

import app.compose.screens.StringTables;

import runtime.Checks;

public final class ValueEvent extends ConnectionMetadata {
    public final AccountRef value;

    public ValueEvent(AccountRef accountRef) {
        this.value = accountRef;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueEvent)) {
            return false;
        }
        return Checks.areEqual(this.value, ((ValueEvent) obj).value);
    }

    @Override
    public final int hashCode() {
        AccountRef accountRef = this.value;
        // A null value hashes to 0, so events with no account still work as map keys.
        return accountRef == null ? 0 : accountRef.hashCode();
    }

    @Override
    public final String toString() {
        short key = (short) (KeySource.value() ^ 0xffffc74c);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.codeOf(ch);
            // (key & key) + (key | key) is key + key, so doubled is twice the key.
            int doubled = (key & key) + (key | key);
            // Each code drops by 2 * key + index; key 3, index 2 and code 120 give 112.
            codes[index] = codec.charOf(code - ((doubled & index) + (doubled | index)));
            // Adds one to the index without using '+'.
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        String prefix = new String(codes, 0, index);
        StringBuilder sb = new StringBuilder(prefix);
        AccountRef accountRef = this.value;
        int seed = KeySource.value();
        // The tail key is (seed | c) & (~seed | ~d) with c equal to d, which is seed XOR that
        // constant.
        return StringTables.appendObjectAndString(sb, accountRef, TailDecoder.decode("", (short) ((seed | 0xffff8461) & (~seed | ~-31647))));
    }
}
