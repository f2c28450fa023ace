/*
 * Payload variant carrying one boolean flag. Equality and hashing depend on that flag alone.
 * toString renders the flag between an opening text and a closing text, and both texts are
 * assembled at call time with keys derived from runtime seeds.
 */
package app.consent2;

import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeySource;
import app.reflect2.SeedSourceD;

public final class BooleanPayload extends Payload {
    public final boolean enabled;

    public BooleanPayload(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BooleanPayload)) {
            return false;
        }

        BooleanPayload payload = (BooleanPayload) o;
        if (this.enabled != payload.enabled) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Maps true to 1 and false to 0, which agrees with equals because equals compares only the
        // flag.
        return this.enabled ? 1 : 0;
    }

    @Override
    public final String toString() {
        int seed;
        // The opening text comes from ByteStreams.decodeWithKey, keyed by a KeySource seed merged
        // with a fixed mask.
        StringBuilder builder = new StringBuilder(ByteStreams.decodeWithKey("",
                (short) (~-15473 & (seed = KeySource.get()) | ~seed & ~0x3c70)));
        // Decode the obfuscated text.
        int seed2 = SeedSourceD.get();
        // The key is recomputed from a fresh SeedSourceD read on every call. The loop below shifts
        // each code point of the literal by twice the key plus its index.
        short key = (short) (~-1426 & seed2 | ~seed2 & ~0x591);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.of(code);
            codes[length] = codec.encode(key + key + length + codec.decode(code));
            length++;
        }
        // The builder, the flag and the text built by the loop are passed to j_2.o, and its return
        // value is the final string.
        return com.launchdarkly.sdk.android.j_2.o(builder, enabled, new String(codes, 0, length));
    }
}
