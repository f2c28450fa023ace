/*
 * Immutable pair of non-null key and value strings with value-based equality and hashing. The
 * constructor checks each argument for null in order, key first, each with its own built message
 * string. toString concatenates a prefix, the key, a separator, the value and a per-character
 * built suffix through the n helper.
 */
package app.model25;

import app.reflect2.ByteCodec;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;

public final class KeyValuePair {

    public final String key;

    public final String value;

    public KeyValuePair(String key, String value) {
        int seed = MersenneRandom.nextInt();
        // The key check runs before the value check, so when both are null only the key's check is
        // reached first.
        Objects2.requireNonNull(key, ByteStreams.decodeStringWithKey("",
                (short) (~-29583 & seed | ~seed & ~0x738e), (short) (MersenneRandom.nextInt() ^ 0xffff93a5)));
        // decode an encoded label
        int seed1 = SeedSourceF.getSeedValue();
        short base = (short) ((seed1 | 0xffffe001) & (~seed1 | ~-8191));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forCode(codePoint);
            int raw = codec.measure(codePoint);
            int sum = base;
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Each position subtracts base plus its index from the measured value: base 10 at
            // position 2 subtracts 12.
            codes[index] = codec.transform(raw - sum);
            index++;
        }
        // Both fields are assigned only after both checks, so an instance never holds a null key
        // or value.
        Objects2.requireNonNull(value, new String(codes, 0, index));
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof KeyValuePair)) {
            return false;
        }
        KeyValuePair other = (KeyValuePair) o;
        if (!Objects2.isEqual(this.key, other.key)) {
            return false;
        }
        if (!Objects2.isEqual(this.value, other.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination: key hash × 31 + value hash, so swapping key and
        // value usually changes the result.
        int result = this.key.hashCode() * 31;
        return this.value.hashCode() + result;
    }

    @Override
    public final String toString() {
        int seed;
        int seed1;
        StringBuilder sb = new StringBuilder(ByteCodec.decodeString("",
                (short) (((seed = RandomSource.nextInt2()) | 0xffffbe37) & (~seed | ~-16841)),
                (short) (((seed1 = RandomSource.nextInt2()) | 0xfffff29b) & (~seed1 | ~-3429)))).append(this.key);
        sb.append(CheckUtils.decodeString("", (short) (RandomSource2.nextInt() ^ 0xffff91c5)));
        String value = this.value;
        // decode an encoded label
        short base = (short) (SeedProvider.getSeedInt() ^ 0x6af6);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forCode(codePoint);
            // The expression (~index & base | ~base & index) is index XOR base, so each position
            // subtracts a different key, e.g. base 6 at index 3 subtracts 5.
            codes[index] = codec.transform(codec.measure(codePoint) - (~index & base | ~base & index));
            // (index & 1) + (index | 1) equals index + 1.
            index = (index & 1) + (index | 1);
        }
        // The prefix with key and separator is joined with the value and the built suffix.
        return androidx.activity.b_2.n(sb, value, new String(codes, 0, index));
    }
}
