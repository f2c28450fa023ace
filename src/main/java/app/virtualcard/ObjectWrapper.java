/*
 * Final result variant that wraps one AccountRef. It is compared and hashed only by that value and
 * rendered as a run-time prefix, the value and a suffix. The prefix and suffix are rebuilt from
 * two seed sources on every toString call.
 */
package app.virtualcard;

import annotation.values.AccountRef;
import app.compose.screens.StringTables;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class ObjectWrapper extends ConfirmationResult {
    public final AccountRef value;

    public ObjectWrapper(AccountRef value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ObjectWrapper)) return false;
        ObjectWrapper that = (ObjectWrapper) obj;
        if (!Objects2.areEqual(this.value, that.value)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        AccountRef obj = this.value;
        // A null value hashes to 0; otherwise the wrapped object's own hash is used, so equal
        // wrappers hash alike.
        return obj == null ? 0 : obj.hashCode();
    }

    @Override
    public String toString() {
        short base = (short) (MersenneRandom.nextInt() ^ 0xffffe4f3);
        int seed = MersenneRandom.nextInt();
        short step = (short) (seed ^ -26580);
        // Decode the obfuscated label one code point at a time
        int[] prefix = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toValue(ch);
            short key = ShortTable.values[n % ShortTable.values.length];
            // The subtracted shift is the table entry XOR n*step + base, and the table index wraps
            // by modulo.
            prefix[n] = codec.fromValue(value - (key ^ (n * step + base)));
            n++;
        }
        StringBuilder builder = new StringBuilder(new String(prefix, 0, n));
        AccountRef value = this.value;
        int seed2 = RandomSource.nextInt2();
        short base2 = (short) (seed2 ^ -27863);
        int seed3 = RandomSource.nextInt2();
        short step2 = (short) (seed3 ^ -1007);
        int[] suffix = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int n2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toValue(ch);
            // The suffix adds (n2*step2) XOR base2 to each code point and uses no table lookup.
            suffix[n2] = codec.fromValue(((n2 * step2) ^ base2) + code);
            n2++;
        }
        // StringTables.appendValueWithSuffix receives the builder, the value and the suffix, and
        // its result is returned as the text.
        return StringTables.appendValueWithSuffix(builder, value, new String(suffix, 0, n2));
    }

}
