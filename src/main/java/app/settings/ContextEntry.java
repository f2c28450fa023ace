/*
 * Holds an immutable description, context object and value string, with value-based equality,
 * hashing and a text form. The text form puts the three fields in the order description, context,
 * value, with a fixed label piece before each and one after value; each piece is rebuilt from
 * character codes shifted by a seed-derived key.
 */
package app.settings;

import com.launchdarkly.sdk.android.o0_2;

import java.util.Objects;

import app.reflect2.SeedSourceF;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.ByteCodec;
import app.reflect2.AppBootstrap;
import app.reflect2.RandomSource;

import app.api.ConstantValue;

public final class ContextEntry {

    public final o0_2 context;
    public final String value;
    public final String description;

    /**
     * Arguments arrive as context, description, value, unlike the field order, so callers must
     * match them by position; the ConstantValue is stored as is in the o0_2 field.
     */
    public ContextEntry(ConstantValue context, String description, String value) {
        this.description = description;
        this.context = context;
        this.value = value;
    }

    @Override
    public String toString() {
        // Field labels are decoded from obfuscated string data at runtime.
        StringBuilder builder = new StringBuilder(AppBootstrap.decode("",
                (short) (RandomSource.seed() ^ 0xffff9a28))).append(description);
        int seed = SeedSourceF.seed();
        builder.append(ByteCodec.decode("", (short) (seed ^ 0xffff8678),
                (short) (SeedSourceF.seed() ^ 0xffffeb8a))).append(context);

        // Each code is lowered by three times the key plus its index n, so with key 2 the
        // character at n 1 drops by 7; the sum is computed in int.
        short key = (short) (SeedSourceF.seed() ^ 0xffffcf3d);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes[n] = codec.fromCode(codec.toCode(ch) - (key + key + key + n));
            n++;
        }
        builder.append(new String(codes, 0, n));

        // Here the offset is key XOR n rather than a sum, and this piece is appended after value
        // as the closing text.
        key = (short) (RandomSource.seed() ^ 0xffff9dcf);
        codes = new int["".length()];
        cursor = new CharCursor("");
        n = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes[n] = codec.fromCode(codec.toCode(ch) - (key ^ n));
            n++;
        }
        return builder.append(value).append(new String(codes, 0, n)).toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ContextEntry)) return false;
        ContextEntry that = (ContextEntry) other;
        if (!Objects.equals(description, that.description)) return false;
        if (!Objects.equals(context, that.context)) return false;
        return Objects.equals(value, that.value);
    }

    @Override
    public int hashCode() {
        // Calls hashCode on each field directly, so all three fields must be non-null here even
        // though equals tolerates null; the multiply-by-31 chain makes the result depend on field
        // order.
        int result = description.hashCode();
        result = result * 31 + context.hashCode();
        return result * 31 + value.hashCode();
    }
}
