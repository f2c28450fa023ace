/*
 * A Value wrapping an account reference that may be null. Equality is decided by k_2.m0 on the
 * payload, and the hash is the payload's hash, or 0 when it is null. toString builds a decoded
 * prefix and passes the builder, the payload and a decoded suffix to
 * StringTables.appendObjectAndString.
 */
package app.feature.state;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedProvider;

import app.compose.screens.StringTables;

import app.util3.k_2;

public final class WrappedValue extends Value {
    public final annotation.values.AccountRef payload;

    public WrappedValue(annotation.values.AccountRef payload) {
        this.payload = payload;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WrappedValue)) {
            return false;
        }
        WrappedValue other = (WrappedValue) obj;
        if (!k_2.m0(this.payload, other.payload)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        annotation.values.AccountRef payload = this.payload;
        return payload == null ? 0 : payload.hashCode();
    }

    @Override
    public final String toString() {
        int seed = SeedProvider.getSeedInt();
        // Key and step come from two separate SeedProvider draws, each mixed with a fixed
        // constant.
        short key = (short) ((seed | 0x496a) & (~seed | ~18794));
        int seed2 = SeedProvider.getSeedInt();
        short step = (short) (~27152 & seed2 | ~seed2 & 0x6a10);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int pos = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // Each code is the measured character minus (key + pos), minus step.
            codes[pos] = codec.transform(codec.measure(ch) - (key + pos) - step);
            // The carry loop adds one to pos. For example, 3 goes to 2 with carry 2, then to 0
            // with carry 4, and ends at 4. pos then counts the codes and serves as the String
            // length.
            int carry = 1;
            while (carry != 0) {
                int next = pos ^ carry;
                carry = (pos & carry) << 1;
                pos = next;
            }
        }
        String prefix = new String(codes, 0, pos);
        return StringTables.appendObjectAndString(new StringBuilder(prefix), this.payload,
                CheckUtils.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffffccf9)));
    }
}
