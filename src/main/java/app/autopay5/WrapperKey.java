/*
 * A BaseKey that wraps a single Snapshot source. equals compares the source through
 * Objects2.areEqual, and hashCode returns the source's own hash, so two wrappers of equal
 * snapshots match. toString builds a prefix from one KeySource key, one character at a time. It
 * then hands the prefix builder, the source and a SingleKeyDecoder result keyed from SaltSource to
 * the static helper m, and returns that helper's result.
 */
package app.autopay5;

import app.noop.Snapshot;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeySource;
import app.reflect2.SaltSource;
import app.reflect2.SingleKeyDecoder;
import app.util3.Objects2;

public final class WrapperKey extends BaseKey {
    public final Snapshot source;

    public WrapperKey(Snapshot source) {
        this.source = source;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WrapperKey)) {
            return false;
        }
        WrapperKey other = (WrapperKey) o;
        if (!Objects2.areEqual(source, other.source)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return source.hashCode();
    }

    @Override
    public final String toString() {
        int keySeed = KeySource.value();
        // 0xffffa1bc is ~0x5e43 and ~-24132 is 0x5e43, so this is ~(keySeed ^ 0x5e43) cut to 16
        // bits.
        short prefixKey = (short) ((keySeed | 0xffffa1bc) & (~keySeed | ~-24132));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // The offset is the key plus the position. The next line adds it to the code through
            // (a & b) + (a | b) = a + b.
            int shift = prefixKey + index;
            codes[index] = codec.fromCode((shift & code) + (shift | code));
            index++;
        }
        String prefix = new String(codes, 0, index);
        StringBuilder builder = new StringBuilder(prefix);
        Snapshot source = this.source;
        int saltSeed = SaltSource.value();
        // ~-14503 is 0x38a6, so the decoder key is ~(saltSeed ^ 0x38a6) cut to 16 bits.
        return com.launchdarkly.sdk.android.j_2.m(builder, source, SingleKeyDecoder.decode("", (short) (~-14503 & saltSeed | ~saltSeed & ~0x38a6)));
    }
}
