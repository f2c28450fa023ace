/*
 * Holds two non-null-checked strings with value equality and a string form that interleaves them
 * with generated text. The constructor and toString build their strings by walking a CharCursor
 * and passing each code point through its CharCodec with a position-dependent key. The hash
 * matches PairRecord's 31 * first + second scheme.
 */
package app.savings.details;

import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class NamedPairRecord extends ValueBase {
    public final String first;
    public final String second;

    public NamedPairRecord(String first, String second) {
        super();
        // A per-call key from RandomSource2 XORed with a constant feeds the label built in the
        // loop below.
        short key = (short) (RandomSource2.nextInt() ^ 0xffffaa1b);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measured = codec.measure(ch);
            // The expression (sum & index) + (sum | index) equals sum + index, so each code point
            // loses 2 * key + index. With key 3 at index 1 that is 7.
            int sum = key + key;
            chars[index] = codec.transform(measured - ((sum & index) + (sum | index)));
            // This is index + 1 written bitwise: for index 2 it gives (2 & 1) + (2 | 1) = 0 + 3 =
            // 3. Index also ends as the output length used by new String.
            index = (index & 1) + (index | 1);
        }
        // The built string is the name passed with the first argument to the null check, which
        // runs before any field is set.
        Objects2.checkNotNullParameter(first, new String(chars, 0, index));
        int seed = MersenneRandom.nextInt();
        // The mask (seed | -11133) & (~seed | 11132) is ~(seed ^ 11132), the key for the second
        // argument's check name.
        Objects2.checkNotNullParameter(second, ProbeUtil.decodeString("", (short) ((seed | -11133) & (~seed | 11132))));
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NamedPairRecord)) {
            return false;
        }
        NamedPairRecord other = (NamedPairRecord) o;
        String otherFirst = other.first;
        if (!Objects2.areEqual(first, otherFirst)) {
            return false;
        }
        if (!Objects2.areEqual(second, other.second)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplying by 31 makes the order of the fields matter in the hash.
        int h = first.hashCode() * 31;
        int hashCode = second.hashCode();
        // The identity (a & b) + (a | b) = a + b makes this 31 * first.hashCode() +
        // second.hashCode(). Overflow wraps as normal int arithmetic.
        return (hashCode & h) + (hashCode | h);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(SignatureUtils.decodeWith("", (short) (MersenneRandom.nextInt() ^ 0xffffdce6), (short) (MersenneRandom.nextInt() ^ 0xffffb6f4))).append(first);
        int seed = SeedSourceF.nextInt();
        int seed2 = SeedSourceF.nextInt();
        StringBuilder builder1 = builder.append(ByteOps.decodeChars("", (short) ((seed | -26135) & (~seed | 26134)), (short) ((seed2 | -6117) & (~seed2 | 6116))));
        String tail = second;
        short key = (short) (SlotStore.getIntHashSeed() ^ 0xffffae58);
        short key1 = (short) (SlotStore.getIntHashSeed() ^ 0xffffeda1);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        // Each step computes key + key + index * key1 with carry loops, XORs in a ShortTable entry
        // chosen by index modulo the table length, and adds the codec's measure. With key 2, key1
        // 5 and index 1 the sum is 9 before the XOR.
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measured = codec.measure(ch);
            short tableKey = ShortTable.table[index % ShortTable.table.length];
            int sum = key;
            int carry = key;
            // The XOR and shifted-AND loop is plain addition: it repeats until no carry bits
            // remain.
            while (carry != 0) {
                int t = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = t;
            }
            int prod = index * key1;
            while (prod != 0) {
                int t2 = sum ^ prod;
                prod = (sum & prod) << 1;
                sum = t2;
            }
            // The expression (~sum & tableKey) | (~tableKey & sum) is sum ^ tableKey.
            int tableMix = ~sum & tableKey | ~tableKey & sum;
            while (measured != 0) {
                int t3 = tableMix ^ measured;
                measured = (tableMix & measured) << 1;
                tableMix = t3;
            }
            chars[index] = codec.transform(tableMix);
            int one = 1;
            // Adding 1 through the carry loop advances index. The final value is the number of
            // chars written.
            while (one != 0) {
                int t4 = index ^ one;
                one = (index & one) << 1;
                index = t4;
            }
        }
        // The builder holds the prefix, first and the separator. It is passed with second and the
        // loop's string to b_2.n, whose result is returned.
        return androidx.activity.b_2.n(builder1, tail, new String(chars, 0, index));
    }
}
