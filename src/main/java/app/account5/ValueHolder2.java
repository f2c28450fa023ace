/*
 * Holds one AccountRef payload and bases equality and hashing on it. toString starts with a
 * seed-derived prefix, then hands the builder, the payload and a second derived string to
 * StringTables.appendObjectAndString.
 */
package app.account5;

import app.util3.Objects2;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.compose.screens.StringTables;
import annotation.values.AccountRef;
import annotation.values.MapValue;

public final class ValueHolder2 extends BaseHolder {
    public final AccountRef payload;

    /**
     * The parameter is declared as MapValue but stored as AccountRef, so MapValue must be
     * assignable to AccountRef.
     */
    public ValueHolder2(MapValue payload) {
        this.payload = payload;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValueHolder2)) {
            return false;
        }
        ValueHolder2 valueHolder = (ValueHolder2) other;
        if (!Objects2.areEqual(payload, valueHolder.payload)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The payload is dereferenced here, so a null payload makes this throw
        // NullPointerException; the constructor does not check for null.
        return payload.hashCode();
    }

    @Override
    public final String toString() {
        int seed = RandomSource.nextInt2();
        // ~0x27d9 equals -10202, so this is seed XOR -10202, truncated to a short.
        short key = (short) (~-10202 & seed | ~seed & ~0x27d9);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measured = codec.measure(ch);
            // (key & key) + (key | key) is key + key, so base is 3 * key. For key 5, base is 15.
            int base = (key & key) + (key | key) + key;
            // This adds the slot index to base. The carry loop then adds measured, so for base 15,
            // count 2 and measured 40 the codec gets 57.
            int sum = (base & count) + (base | count);
            while (measured != 0) {
                int bits = sum ^ measured;
                measured = (sum & measured) << 1;
                sum = bits;
            }
            chars[count] = codec.transform(sum);
            // Equivalent to count + 1.
            count = (count & 1) + (count | 1);
        }
        String decoded = new String(chars, 0, count);
        return StringTables.appendObjectAndString(new StringBuilder(decoded), payload,
                SignatureUtils.decodeString("", (short) (SlotStore.getIntHashSeed() ^ 0xffffc4a3)));
    }
}
