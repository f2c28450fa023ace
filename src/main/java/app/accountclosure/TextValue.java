/*
 * Card state holding one string with value equality: two instances are equal when
 * Objects2.areEqual holds for their strings, and the hash is the string's own hash, so equal
 * instances hash alike. The constructor passes the string through Objects2.requireParameter before
 * storing it. toString builds a decoded prefix, then a suffix one character at a time, and hands
 * both with the value to androidx.activity.b_2.n.
 */
package app.accountclosure;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import reflect2.PrefixDecoder;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import reflect2.SparseShortTable;
import reflect2.StepSeed;
import app.util3.Objects2;

public final class TextValue extends CardStateHolder {
    public final String value;

    public TextValue(String str) {
        // The check runs before the field is assigned.
        Objects2.requireParameter(str, SparseShortTable.decodePair("", (short) (SlotStore.getIntHashSeed() ^ 0xffffc61c), (short) (SlotStore.getIntHashSeed() ^ 0xffffb48e)));
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextValue)) {
            return false;
        }
        return Objects2.areEqual(this.value, ((TextValue) obj).value);
    }

    @Override
    public final int hashCode() {
        // Uses value.hashCode() directly, which agrees with equals for any two instances holding
        // equal strings.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        int seed;
        StringBuilder builder = new StringBuilder(PrefixDecoder.decode("",
                (short) (((seed = SlotStore.getIntHashSeed()) | 0xffff83ab) & (~seed | ~-31829))));
        String value = this.value;
        int seed1 = StepSeed.seed();
        short key = (short) (~-20056 & seed1 | ~seed1 & ~0x4e57);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            short mask = ShortTable.TABLE[i % ShortTable.TABLE.length];
            int sum = key;
            int carry = key;
            // This carry loop adds key to itself, so sum becomes 2 * key; key 5 gives 10.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int addend = i;
            // Then adds the index, so sum is 2 * key + i; key 5 at i 2 gives 12.
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            // (~sum & mask | ~mask & sum) is sum XOR mask, and the code point is added to it; mask
            // cycles through ShortTable.TABLE by index modulo its length.
            codes[i] = codec.fromCode((~sum & mask | ~mask & sum) + code);
            int increment = 1;
            // Adds 1 to i by the same carry method; i ends as the count of codes filled, which
            // sets the suffix length.
            while (increment != 0) {
                int partial = i ^ increment;
                increment = (i & increment) << 1;
                i = partial;
            }
        }
        // The suffix is finished before this call, which receives the builder holding the prefix,
        // the value and the suffix and returns the final text.
        return androidx.activity.b_2.n(builder, value, new String(codes, 0, i));
    }
}
