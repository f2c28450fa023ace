/*
 * Immutable key/value pair of strings whose equality and hash cover both fields, either of which
 * may be null. Its text form puts a computed piece before the key, another before the value, and a
 * last one after it. The builder, the value and that last piece are passed to
 * androidx.activity.b_2.n, whose result is returned.
 */
package app.model46;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import decode.CharDecoder;
import app.reflect2.SeedProvider;
import decode.SeedSupplier;
import decode.StringCipher;
import app.util3.Objects2;

public final class KeyValue {

    public final String key;
    public final String value;

    public KeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof KeyValue)) return false;
        KeyValue other = (KeyValue) o;
        if (!Objects2.areEqual(key, other.key)) return false;
        if (!Objects2.areEqual(value, other.value)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A null key or value adds 0; key "a" with a null value gives 31 * 97 = 3007.
        int result = key == null ? 0 : key.hashCode();
        result = 31 * result + (value != null ? value.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        // Decodes the obfuscated labels placed around the field values
        int seed = SeedSupplier.seed();
        // seed ^ 0xffff9a23 kept to 16 bits.
        short base = (short) ((seed | 0xffff9a23) & (~seed | ~-26077));
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int charValue = codec.toValue(codePoint);
            // doubled is 2 * base in int and is not cut back to short; sum then adds index by the
            // (a & b) + (a | b) identity, and the loop below adds charValue.
            int doubled = base + base;
            int sum = (doubled & index) + (doubled | index);
            while (charValue != 0) {
                int partial = sum ^ charValue;
                charValue = (sum & charValue) << 1;
                sum = partial;
            }
            chars[index] = codec.fromValue(sum);
            index = (index & 1) + (index | 1);
        }
        String prefix = new String(chars, 0, index);
        StringBuilder builder = new StringBuilder(prefix).append(key);
        short base1 = (short) (SeedProvider.seed() ^ 0x770b);
        int seed1 = SeedProvider.seed();
        // base1 is seed ^ 0x770b, the second key is seed1 ^ 0x595f, and the two StringCipher keys
        // come from two separate SeedSupplier calls.
        return androidx.activity.b_2.n(builder.append(CharDecoder.decode("", base1,
                (short) (~22879 & seed1 | ~seed1 & 0x595f))), value,
                StringCipher.decodeWithKeys("", (short) (SeedSupplier.seed() ^ 0xfffff69f), (short) (SeedSupplier.seed() ^ 0xffffd5c7)));
    }
}
