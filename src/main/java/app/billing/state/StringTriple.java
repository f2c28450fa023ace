/*
 * Immutable ValueBase event holding three non-null strings with field-by-field equality. The
 * constructor builds a null-check message for each argument from a freshly seeded key. It throws
 * on the first null argument, before the superclass runs. hashCode folds the three string hashes
 * through StringTables.hashMixString and a final addition. toString interleaves decoded fragments
 * with the three values.
 */
package app.billing.state;

import app.compose.screens.StringTables;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CharTransformUtils;
import app.reflect2.CompactStringDecoder;
import app.reflect2.DualKeyDecoder;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.StringDecoder;
import app.util3.Objects2;

public final class StringTriple extends ValueBase {

    public final String first;
    public final String second;
    public final String third;

    public StringTriple(String first, String second, String third) {
        short firstKey = (short) (SeedSourceF.nextHashSeed() ^ 0xffffffe3);
        int[] firstChars = new int["".length()];
        CharCursor firstCursor = new CharCursor("");
        int i = 0;
        while (firstCursor.hasNext()) {
            int code = firstCursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int decoded = codec.decode(code);
            // carry-propagating addition of the key to itself
            int sum = firstKey;
            int carry = firstKey;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int offset = sum + firstKey;
            // The bracket equals offset + i, so each character is lowered by 3*key + i; for
            // example, key 5 at i = 2 subtracts 17.
            firstChars[i] = codec.encode(decoded - ((offset & i) + (offset | i)));
            int step = 1;
            // Adds 1 to i through carries; for example, i = 3 passes through 2 and 0 and ends at
            // 4.
            while (step != 0) {
                int next = i ^ step;
                step = (i & step) << 1;
                i = next;
            }
        }
        // Throws if first is null before second and third are checked, so the reported argument is
        // the earliest null one.
        Objects2.checkNotNull(first, new String(firstChars, 0, i));
        int secondSeed = SeedSourceF.nextHashSeed();
        // (seed | c) & (~seed | ~c) is seed XOR c; the same pattern recurs in the later keys.
        short secondKey = (short) ((secondSeed | 0xffffbc82) & (~secondSeed | ~-17278));
        int[] secondChars = new int["".length()];
        CharCursor secondCursor = new CharCursor("");
        int j = 0;
        while (secondCursor.hasNext()) {
            int code = secondCursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // This bracket is secondKey XOR j; for example, key 6 at j = 3 subtracts 5.
            secondChars[j] = codec.encode(codec.decode(code) - ((secondKey | j) & (~secondKey | ~j)));
            int step = 1;
            while (step != 0) {
                int next = j ^ step;
                step = (j & step) << 1;
                j = next;
            }
        }
        Objects2.checkNotNull(second, new String(secondChars, 0, j));
        int thirdSeed = SeedSourceF.nextHashSeed();
        Objects2.checkNotNull(third, StringDecoder.decode("", (short) ((thirdSeed | 0xffffecf2) & (~thirdSeed | ~-4878))));
        // The superclass constructor runs only after all three checks pass.
        super();
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StringTriple)) {
            return false;
        }
        StringTriple stringTriple = (StringTriple) other;
        String otherFirst = stringTriple.first;
        if (!Objects2.areEqual(this.first, otherFirst)) {
            return false;
        }
        if (!Objects2.areEqual(this.second, stringTriple.second)) {
            return false;
        }
        if (!Objects2.areEqual(this.third, stringTriple.third)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.first.hashCode() * 31;
        // hashMixString receives the second string, first*31 and 31, and its result is then added
        // to third's hash.
        int mixed = StringTables.hashMixString(this.second, result, 31);
        int hashCode = this.third.hashCode();
        // (a & b) + (a | b) equals a + b, with int wraparound.
        return (hashCode & mixed) + (hashCode | mixed);
    }

    @Override
    public final String toString() {
        int prefixSeed;
        StringBuilder builder = new StringBuilder(CharTransformUtils.decodeEscaped("",
                (short) (~-6625 & (prefixSeed = SeedSourceD.nextHashSeed()) | ~prefixSeed & ~0x19e0))).append(this.first);
        short key = (short) (SeedProvider.nextHashSeed() ^ 0x145d);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int decoded = codec.decode(code);
            // carry-propagating addition of the decoded value
            int sum = key + key + i;
            while (decoded != 0) {
                int partial = sum ^ decoded;
                decoded = (sum & decoded) << 1;
                sum = partial;
            }
            chars[i] = codec.encode(sum);
            i++;
        }
        // The decoded middle fragment sits between the first and second values in the output.
        StringBuilder withSecond = builder.append(new String(chars, 0, i)).append(this.second);
        int separatorSeed = RandomSource.nextHashSeed();
        int separatorMask = RandomSource.nextHashSeed();
        StringBuilder withSeparator = withSecond.append(DualKeyDecoder.decode("", (short) (~-7829 & separatorSeed | ~separatorSeed & ~0x1e94),
                (short) ((separatorMask | 0xffffb016) & (~separatorMask | ~-20458))));
        String third = this.third;
        short suffixKey = (short) (RandomSource2.nextHashSeed() ^ 0xffff83a1);
        int suffixSeed = RandomSource2.nextHashSeed();
        // The separator is already appended; the third value and the decoded suffix go with the
        // builder into the final call.
        return androidx.activity.b_2.n(withSeparator, third, CompactStringDecoder.decodeStr("", suffixKey, (short) (~-9713 & suffixSeed | ~suffixSeed & ~0x25f0)));
    }
}
