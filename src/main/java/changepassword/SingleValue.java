/*
 * Wraps one ValueTriple, which may be null, as a value. equals uses Codec.areEqual, and hashCode
 * maps null to 0. toString puts the value between a prefix from SignatureUtils.decodeKeyed and a
 * suffix decoded in place with two seeded masks.
 */
package changepassword;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SignatureUtils;
import app.tuples2.ValueTriple;
import app.util3.Codec;

public final class SingleValue extends ValueBase {
    public final ValueTriple value;

    public SingleValue(ValueTriple value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SingleValue)) return false;
        SingleValue that = (SingleValue) obj;
        if (!Codec.areEqual(this.value, that.value)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public final String toString() {
        int seed;
        // The second key is ~(seed XOR 0x3f61), because x & C | ~x & ~C is the complement of x XOR
        // C.
        StringBuilder builder = new StringBuilder(SignatureUtils.decodeKeyed("",
                (short) (SeedSourceD.seed() ^ 0xffffcdf4), (short) (~-16226 & (seed = SeedSourceD.seed()) | ~seed & ~0x3f61))).append(this.value);
        int seed1 = SeedProvider.seed();
        // (s | C) & (~s | ~C) equals s XOR 0x5e68, and the next mask, of the form ~C & s | ~s & C,
        // equals s XOR 0x9f2.
        short mask = (short) ((seed1 | 0x5e68) & (~seed1 | ~24168));
        int seed2 = SeedProvider.seed();
        short step = (short) (~2546 & seed2 | ~seed2 & 0x9f2);
        // strings are decoded at runtime
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            int offset = mask + i;
            // Each code is raised by mask + i and lowered by step before the codec converts it
            // back.
            codes[i] = codec.fromCode(offset + code - step);
            i++;
        }
        return builder.append(new String(codes, 0, i)).toString();
    }
}
