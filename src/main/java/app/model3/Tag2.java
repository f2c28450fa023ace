/*
 * An immutable wrapper for one required string value, compared and hashed by that string. The
 * constructor builds a message from two MersenneRandom-derived keys and passes it, with value, to
 * Objects2.requireNonNull before storing the value.
 */
package app.model3;

import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceD;
import app.util3.Objects2;

public final class Tag2 {
    public final String value;

    public Tag2(String value) {
        // Decode the message for the null check of value
        short key = (short) (MersenneRandom.nextInt() ^ 0xffff847a);
        int seed = MersenneRandom.nextInt();
        short key2 = (short) (~-27805 & seed | ~seed & ~0x6c9c);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each character has key plus its position subtracted and key2 added. For example, key
            // 5, key2 8 and position 2 give a net shift of +1.
            int code = codec.decode(ch) - (key + index);
            codes[index] = codec.encode(code + key2);
            index++;
        }
        // value is stored only after this call returns.
        Objects2.requireNonNull(value, new String(codes, 0, index));
        this.value = value;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Tag2)) {
            return false;
        }
        return Objects2.areEqual(this.value, ((Tag2) object).value);
    }

    @Override
    public final int hashCode() {
        // A Tag2 hashes like its String, yet equals never matches a plain String, because of the
        // instanceof check.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        int seed;
        int seed1;
        // The prefix label comes from ByteOps.decodeChars with two PcgRandom keys, each a seed XOR
        // a constant.
        StringBuilder builder = new StringBuilder(ByteOps.decodeChars("",
                (short) (((seed = PcgRandom.getInt()) | 0xffffd330) & (~seed | ~-11472)),
                (short) (((seed1 = PcgRandom.getInt()) | 0xffffe8ca) & (~seed1 | ~-5942))));
        String value = this.value;
        int seed2 = SeedSourceD.readValue();
        int seed3 = SeedSourceD.readValue();
        // The builder, the value and a suffix from ByteStreams.decodeStringWithKey are passed to
        // b_2.n, and its result is returned.
        return androidx.activity.b_2.n(builder, value, ByteStreams.decodeStringWithKey("",
                (short) (~-7946 & seed2 | ~seed2 & ~0x1f09),
                (short) (~-32326 & seed3 | ~seed3 & ~0x7e45)));
    }
}
