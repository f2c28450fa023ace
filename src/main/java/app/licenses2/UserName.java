/*
 * Value type holding one non-null string name, which UrlFetchFlow reads to build a request. The
 * constructor decodes the message for its null check from a cyclic table and a random key.
 * Equality and hashing go by the string, and toString wraps it between a decoded prefix and a
 * suffix.
 */
package app.licenses2;

import com.google.android.gms.internal.measurement.f3_2;

import androidx.activity.b_2;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class UserName extends f3_2 {
    public final String value;

    public UserName(String value) {
        short key = (short) (PcgRandom.getInt() ^ 0xfffff130);
        int[] out = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            short tableValue = ShortTable.VALUES[index % ShortTable.VALUES.length];
            // mask is the table entry XORed with 2 * key + index, and (mask & code) + (mask |
            // code) adds mask to the code point; for mask 6 and code 9 that is 0 + 15 = 15.
            int offset = key + key + index;
            int mask = (tableValue | offset) & (~tableValue | ~offset);
            out[index] = codec.toChar((mask & code) + (mask | code));
            index = (index & 1) + (index | 1);
        }
        // A null value throws here, so value is never null once an instance exists.
        Objects2.checkParameterNotNull(value, new String(out, 0, index));
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserName)) {
            return false;
        }
        UserName that = (UserName) other;
        if (!Objects2.areEqual(this.value, that.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        int seed = SeedProvider.getSeedInt();
        // ~21491 and 0x53f3 are complementary, so this is the seed XORed with 0x53f3.
        short key = (short) (~21491 & seed | ~seed & 0x53f3);
        short shift = (short) (SeedProvider.getSeedInt() ^ 0x3e9c);
        int[] out = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            int offset = key + index;
            // sum is offset + code, written as (a & b) + (a | b); adding shift follows the same
            // pattern.
            int sum = (offset & code) + (offset | code);
            out[index] = codec.toChar((sum & shift) + (sum | shift));
            index++;
        }
        String prefix = new String(out, 0, index);
        return b_2.n(new StringBuilder(prefix), this.value, NetProbe.decodeShifted(" ", (short) (SeedProvider.getSeedInt() ^ 0x3ce2)));
    }
}
