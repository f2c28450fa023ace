/*
 * Immutable pair of a Binding key and an enabled flag with value equality on both. hashCode
 * combines them as key hash times 31 plus the flag. toString joins a decoded prefix, the key, a
 * decoded separator, the flag and a decoded closing part, and each part is decoded with key values
 * from its own seed calls.
 */
package app.login;

import app.bind.Binding;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class KeyFlag extends BaseValue {

    public final Binding key;

    public final boolean enabled;

    public KeyFlag(Binding key, boolean enabled) {
        this.key = key;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof KeyFlag)) {
            return false;
        }
        KeyFlag other = (KeyFlag) o;
        Binding otherKey = other.key;
        // Keys are compared first; the flag is checked only when the keys match.
        if ( !Objects2.equal(key, otherKey) ) {
            return false;
        }
        return enabled == other.enabled;
    }

    @Override
    public final int hashCode() {
        // Dereferences key directly, so hashCode needs a non-null key.
        int result = key.hashCode() * 31;
        int carry = enabled ? 1 : 0;
        // adds the flag with xor and carry
        while (carry != 0) {
            // Example: key hash 2 gives result 62; with the flag set, sum is 63 and carry
            // (62&1)<<1 is 0, so 63 is returned.
            int sum = result ^ carry;
            carry = (result & carry) << 1;
            result = sum;
        }
        return result;
    }

    @Override
    public final String toString() {
        int seed0;
        // The decoder gets two 16-bit keys: the first seed XOR one constant, the second the next
        // seed XOR 0x7752, since ~30546 equals ~0x7752.
        StringBuilder builder = new StringBuilder(IntegrityChecker.decodeString("",
                (short)(SeedProvider.getSeedInt() ^ 0xED9), (short)(~30546 & (seed0 = SeedProvider.getSeedInt()) | ~seed0 & 0x7752))).append(key);

        int seed1 = RandomSource2.nextInt();
        // scaleB below uses the same form: the complement of the seed XOR the constant, cut to 16
        // bits.
        short scale = (short)(~-7472 & seed1 | ~seed1 & ~0x1D2F);
        int seed2 = RandomSource2.nextInt();
        short fold = (short)(0xFFFFADA1 ^ seed2);
        int[] buffer = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int outLen = 0;
        // decodes the separator text
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int clean = codec.measure(code);
            int shift = ShortTable.table[outLen % ShortTable.table.length];
            int mul = outLen * fold;
            // mul becomes outLen*fold + scale by the (a&b)+(a|b) identity; the character is then
            // reduced by shift XOR that sum, with shift read at the position modulo the table
            // length.
            mul = (mul & scale) + (mul | scale);
            clean -= shift & ~mul | ~shift & mul;
            buffer[outLen] = codec.transform(clean);
            outLen++;
        }
        String keyStr = new String(buffer, 0, outLen);
        builder.append(keyStr);

        // The flag is appended as true or false between the separator and the closing part.
        builder.append(enabled);

        int seed3 = SeedSourceF.getSeed();
        short scaleB = (short)(~-26192 & seed3 | ~seed3 & ~0x664F);
        int seed4 = SeedSourceF.getSeed();
        short foldB = (short)(0xFFFFB30A ^ seed4);
        int[] bufferB = new int["".length()];
        CharCursor cursorB = new CharCursor("");
        int outLenB = 0;
        // decodes the closing text
        while (cursorB.hasNext()) {
            int code = cursorB.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int clean = codec.measure(code);
            // * binds tighter than ^, so mul is (outLenB*foldB) XOR scaleB; the stored value is
            // clean + mul by the (a&b)+(a|b) identity.
            int mul = outLenB * foldB ^ scaleB;
            int res1 = mul & clean;
            int res2 = mul | clean;
            bufferB[outLenB] = codec.transform(res1 + res2);
            int m = 1;
            // Increments outLenB by XOR and carry, the same way as outLen is advanced in other
            // decoding loops.
            while (m != 0) {
                int log = outLenB;
                outLenB ^= m;
                m = (log & m) << 1;
            }
        }
        String flagStr = new String(bufferB, 0, outLenB);
        builder.append(flagStr);

        return builder.toString();
    }
}
