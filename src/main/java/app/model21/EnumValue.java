/*
 * Value variant holding one SettleAction constant, compared with != and hashed through that
 * constant. toString appends the constant after a prefix from ShiftDecoder.decode. It then adds a
 * suffix rebuilt in a local loop keyed by two shorts derived from seeds.
 */
package app.model21;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceD;
import app.reflect2.ShiftDecoder;

public final class EnumValue extends Value {
    public final SettleAction kind;

    public EnumValue(SettleAction settleAction) {
        this.kind = settleAction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnumValue)) {
            return false;
        }
        if (this.kind != ((EnumValue) obj).kind) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // An enum constant's hashCode is fixed for each constant, which fits equals comparing kind
        // by reference.
        return this.kind.hashCode();
    }

    @Override
    public final String toString() {
        int seed;
        StringBuilder sb = new StringBuilder(ShiftDecoder.decode("",
                (short) (~-18182 & (seed = RandomSource.nextInt2()) | ~seed & ~0x4705))).append(this.kind);
        int seed1 = SeedSourceD.nextInt();
        // The mask pair reduces to seed1 XOR the constant, cut to 16 bits.
        short s = (short) ((seed1 | 0xffffda04) & (~seed1 | ~-9724));
        int seed2 = SeedSourceD.nextInt();
        short s1 = (short) (~-14892 & seed2 | ~seed2 & ~0x3a2b);
        // obfuscated string decoding
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each code drops by (i * s1) ^ s; with s1 = 2 and s = 1, at i = 3 the shift is 6 ^ 1
            // = 7.
            codes[i] = codec.charOf(codec.codeOf(ch) - (i * s1 ^ s));
            int carry = 1;
            while (carry != 0) {
                int sum = i ^ carry;
                carry = (i & carry) << 1;
                i = sum;
            }
        }
        return sb.append(new String(codes, 0, i)).toString();
    }
}
