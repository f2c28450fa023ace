/*
 * An immutable string pair with member-wise equality, a 31-based hash, and a toString that places
 * labels around the key and the value. The constructor passes both key and value to
 * Objects2.checkNotNull, and hashCode dereferences both without a null guard. Each label or check
 * message comes from a decoder call or from a per-character loop. Its key is computed from
 * PcgRandom, SeedSourceD or SeedProvider values at the time of the call.
 */
package app.config14;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import reflect.LabelDecoder;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import reflect.StringDecoder;
import reflect.TextDecoder;

import app.util3.Objects2;

public final class KeyValue {
    public final String key;
    public final String value;

    public KeyValue(String key, String value) {
        // Null checks for the non-null parameters; the parameter names are decoded at runtime.
        int seed = PcgRandom.getInt();
        // (seed | 0xffffb44b) & (~seed | ~-19381) equals seed ^ 0xffffb44b, since ~-19381 is
        // ~0xffffb44b.
        Objects2.checkNotNull(key, StringDecoder.decode("", (short) ((seed | 0xffffb44b) & (~seed | ~-19381))));
        int seed2 = PcgRandom.getInt();
        // ~-10934 is 0x2ab5, so base is ~(seed2 ^ 0x2ab5) cut to a short.
        short base = (short) (~-10934 & seed2 | ~seed2 & ~0x2ab5);
        int seed3 = PcgRandom.getInt();
        short offset = (short) ((seed3 | 0xffff9779) & (~seed3 | ~-26759));
        int[] out = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // The subtracted term (base & index) + (base | index) is base + index, and offset is
            // subtracted after it.
            out[index] = codec.transform(codec.measure(code) - ((base & index) + (base | index)) - offset);
            // Adds 1 to index by XOR and carry: from 3 it gives sum 2 carry 2, then sum 0 carry 4,
            // then sum 4 carry 0.
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        Objects2.checkNotNull(value, new String(out, 0, index));
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyValue)) {
            return false;
        }
        KeyValue keyValue = (KeyValue) obj;
        if (!Objects2.areEqual(this.key, keyValue.key)) {
            return false;
        }
        if (!Objects2.areEqual(this.value, keyValue.value)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int keyHash = this.key.hashCode() * 31;
        int hashCode = this.value.hashCode();
        // (h & k) + (h | k) is h + k, so the result is key hash × 31 + value hash; key hash 2 and
        // value hash 5 give 62 + 5 = 67.
        return (hashCode & keyHash) + (hashCode | keyHash);
    }

    @Override
    public java.lang.String toString() {
        // Field labels are decoded at runtime.
        int seed = PcgRandom.getInt();
        StringBuilder builder = new StringBuilder(TextDecoder.decode("",
                (short) ((seed | 0xffffe2e6) & (~seed | ~-7450)))).append(this.key);
        int seed2 = SeedSourceD.getSeed();
        StringBuilder builder2 = builder.append(LabelDecoder.decode("", (short) (~-1944 & seed2 | ~seed2 & ~0x797)));
        String value = this.value;
        int seed3 = SeedProvider.getSeedInt();
        // 6066 is 0x17b2, so base is seed3 ^ 0x17b2 cut to a short.
        short base = (short) ((seed3 | 0x17b2) & (~seed3 | ~6066));
        int[] out = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // (base | index) & (~base | ~index) is base ^ index, and the measured code is added to
            // it.
            out[index] = codec.transform(((base | index) & (~base | ~index)) + codec.measure(code));
            index++;
        }
        // The builder, the value and the closing label go to androidx.activity.b_2.n, whose result
        // is returned.
        return androidx.activity.b_2.n(builder2, value, new String(out, 0, index));
    }
}
