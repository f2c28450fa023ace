/*
 * A StateBase wrapping a Name. Equality uses Objects2.valuesEqual on the whole Name, but the hash
 * uses only the Name's value field. The string form is a decoded prefix, the Name and a decoded
 * suffix.
 */
package app.state3;

import app.model8.Name;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.util3.Objects2;

public final class ValueState extends StateBase {
    public final Name source;

    public ValueState(Name source) {
        this.source = source;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ValueState)) return false;
        ValueState that = (ValueState) other;
        return Objects2.valuesEqual(source, that.source);
    }

    @Override
    public final int hashCode() {
        // Reads source.value directly, so a null source or a null value throws
        // NullPointerException.
        return source.value.hashCode();
    }

    @Override
    public final String toString() {
        // Base and step come from two successive seed reads. Each prefix code is raised by base
        // XOR (i times step), the same shift ListValue's prefix subtracts.
        short base = (short) (SeedProvider.getSeedInt() ^ 0x475e);
        short step = (short) (SeedProvider.getSeedInt() ^ 0x19f7);
        // decode the prefix
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            codes[i] = codec.fromCode((base ^ (i * step)) + code);
            i++;
        }
        StringBuilder builder = new StringBuilder(new String(codes, 0, i)).append(source);
        int seed = SeedSourceD.nextSeed();
        return builder
            .append(FileUtils2.decodeString("", (short) ((seed | 0xffff8d9d) & (~seed | ~-29283))))
            .toString();
    }
}
