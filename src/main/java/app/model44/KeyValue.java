/*
 * Stores a key string and a value string as an ElementNode with value equality and a text form.
 * equals compares key and then value through Objects2.areEqual, and hashCode mixes the two hashes
 * in the same order. toString lays out a computed prefix, the key, a computed separator and the
 * value, then hands the builder, value and a decoded trailing piece to b_2.n and returns its
 * result.
 */
package app.model44;

import app.util3.Objects2;
import app.reflect2.CharCursor;
import strings.CharMapper;
import strings.CharTable;
import strings.MaskProvider;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import strings.TextTable;

public final class KeyValue extends ElementNode {

    public final String key;
    public final String value;

    public KeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }


    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof KeyValue)) {
            return false;
        }

        KeyValue keyValue = (KeyValue) o;

        if (!Objects2.areEqual(key, keyValue.key)) {
            return false;
        }
        return Objects2.areEqual(value, keyValue.value);
    }

    @Override
    public final int hashCode() {
        // Both strings are dereferenced here, so hashCode needs key and value to be non-null.
        int result = key.hashCode();
        result = 31 * result + value.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        int seed = SeedProvider.seed();
        StringBuilder sb = new StringBuilder(CharTable.decode("",
                (short) (~-14130 & seed | ~seed & ~0x3731))).append(key);

        // The separator is decoded from its obfuscated form at runtime.
        int maskSeed = MaskProvider.seed();
        // base and extra come from two separate MaskProvider.seed calls, each cut to 16 bits by
        // the short cast.
        short base = (short) ((maskSeed | 0xfffff56f) & (~maskSeed | ~-2705));
        int nextMaskSeed = MaskProvider.seed();
        short extra = (short) (~-14424 & nextMaskSeed | ~nextMaskSeed & ~0x3857);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int code = mapper.toValue(codePoint);
            // Each output code is the source value plus base, extra and its position; at index 1
            // with base b and extra e, a value v becomes v + b + e + 1.
            codes[index] = mapper.fromValue(base + index + code + extra);
            index++;
        }
        sb.append(new String(codes, 0, index));

        String value = this.value;
        int randomSeed = RandomSource.seed();
        // The value is passed in rather than appended here, so b_2.n places it between the
        // separator and the trailing piece.
        return androidx.activity.b_2.n(sb, value,
                TextTable.decode("", (short) ((randomSeed | 0xffffe3fc) & (~randomSeed | ~-7172))));
    }

}
