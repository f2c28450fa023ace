/*
 * Immutable pairing of a SessionKey with an optional ComposeUtils value. The one-argument
 * constructor leaves the value null, and equals, hashCode and toString all accept a null value.
 * toString writes the key and the value between pieces of text built on each call from
 * seed-derived keys.
 */
package app.net3;

import app.account3.ComposeUtils;
import app.reflect2.BaseSeed;
import app.reflect2.BuildSeed;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FieldDecoder;
import app.reflect2.TimeSeed;
import app.util3.Objects2;
import keys.SessionKey;

public final class KeyValuePair {
    
    /**
     * Lookup key.
     */
    public final SessionKey key;
    
    /**
     * Stored value.
     */
    public final ComposeUtils value;
    
    /**
     * Construct a {@link KeyValuePair}.
     */
    public KeyValuePair(SessionKey key, ComposeUtils value) {
        this.key = key;
        this.value = value;
    }
    
    /**
     * Construct the key-only {@link KeyValuePair} (leaving {@code value} {@code null}).
     */
    public KeyValuePair(SessionKey key) {
        this.key = key;
        this.value = null;
    }
    
    /**
     * Compare all fields.
     */
    @Override public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof KeyValuePair)) {
            return false;
        }
        KeyValuePair other = (KeyValuePair) o;
        SessionKey otherKey = other.key;
        // The key and then the value are compared through Objects2.areEqual, so two key-only pairs
        // with equal keys are equal.
        if (!Objects2.areEqual(this.key, otherKey)) {
            return false;
        }
        if (!Objects2.areEqual(value, other.value)) {
            return false;
        }
        return true;
    }
    
    /**
     * Compute hash code over all fields.
     */
    @Override public final int hashCode() {
        int result = 0;
        // key is hashed directly, while value contributes 0 when null. A key-only pair therefore
        // hashes as 31 * key.hashCode().
        result = 31 * result + key.hashCode();
        result = 31 * result + (value == null ? 0 : value.hashCode());
        return result;
    }
    
    /**
     * Derive a string representation suitable for debugging.
     */
    @Override public final String toString() {
        short key1 = (short) (BaseSeed.seed() ^ 0xfffff1c6);
        int seed = BaseSeed.seed();
        short key2 = (short) (~-4376 & seed | ~seed & ~0x1117);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.of(code);
            int value = codec.read(code);
            // The carry loop adds index to key1 bit by bit, so each output is key1 + index + value
            // - key2. For example, key1 5, index 2, value 9 and key2 3 give 13.
            int sum = key1;
            int carry = index;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            chars[index] = codec.write(sum + value - key2);
            index++;
        }
        String prefix = new String(chars, 0, index);
        // The output order is: built prefix, key, FieldDecoder separator, value, closing text.
        StringBuilder builder = new StringBuilder(prefix).append(key)
                .append(FieldDecoder.decode("", (short) (BuildSeed.seed() ^ 0xffffcdbb),
                (short) (BuildSeed.seed() ^ 0xffffddd7))).append(value);
        int seed1 = TimeSeed.seed();
        short key3 = (short) (~2154 & seed1 | ~seed1 & 0x86a);
        int[] chars1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int code = cursor1.next();
            CharCodec codec = CharCodec.of(code);
            // Each output is the input minus (key3 + index1); for example, input 40, key3 7 and
            // index1 3 give 30. The loop after it adds 1 to index1 by carry addition.
            chars1[index1] = codec.write(codec.read(code) - (key3 + index1));
            int carry = 1;
            while (carry != 0) {
                int next = index1 ^ carry;
                carry = (index1 & carry) << 1;
                index1 = next;
            }
        }
        return builder.append(new String(chars1, 0, index1)).toString();
    }
}
