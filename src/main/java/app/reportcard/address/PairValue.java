/*
 * Holds a ContextInfo and a ProfileRecord as a ValueBase pair, equal only when both parts are
 * equal under Objects2.areEqual. The constructor decodes a label position by position and passes
 * it with first to Objects2.checkNotNullParameter; second is stored without that call. hashCode
 * combines the parts through the private carry adder. toString sets first and second between three
 * decoded text pieces.
 */
package app.reportcard.address;

import app.model4.ProfileRecord;
import app.notice2.ContextInfo;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class PairValue extends ValueBase {

    public final ContextInfo first;
    public final ProfileRecord second;

    public PairValue(ContextInfo first,
                     ProfileRecord second) {
        // key and step come from two separate SeedSourceD draws, each XORed with a fixed constant.
        short key = (short) (SeedSourceD.seed() ^ 0xfffff113);
        short step = (short) (SeedSourceD.seed() ^ 0xffffbf75);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        // character-wise decoding
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toValue(ch);
            short tableValue = ShortTable.VALUES[i % ShortTable.VALUES.length];
            // Per position the offset is tableValue XOR (i * step + key), written as an or-and
            // pair, and the code is value minus that offset; for tableValue 1, step 2 and key 3 at
            // i = 1, mask is 5 and the offset is 4.
            int mask = i * step + key;
            codes[i] = codec.fromValue(value - ((tableValue | mask) & (~tableValue | ~mask)));
            i = (i & 1) + (i | 1);
        }
        Objects2.checkNotNullParameter(first, new String(codes, 0, i));
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object o) {

        if (this == o) return true;

        if (!(o instanceof PairValue)) return false;

        PairValue other = (PairValue) o;

        return Objects2.areEqual(
                first,
                other.first
        ) &&
                Objects2.areEqual(
                        second,
                        other.second
                );
    }

    @Override
    public final int hashCode() {

        // The result equals first.hashCode() * 31 + second.hashCode() with wraparound; hashes 1
        // and 2 give 33.
        return xorMix(
                first.hashCode() * 31,
                second.hashCode()
        );
    }

    // Adds a and b by repeated carry propagation.
    private int xorMix(int a, int b) {

        int x = a;
        int y = b;

        // Each round moves the carries one bit left, so the loop ends within 32 rounds even when
        // the sum overflows.
        while (y != 0) {

            int carry = x & y;
            x = x ^ y;
            y = carry << 1;

        }

        return x;
    }

    @Override
    public final String toString() {

        short key = (short) (RandomSource.seed() ^ 0xffff99e4);
        int seed = RandomSource.seed();
        // step is this RandomSource seed XORed with 0xffffb2f2, in or-and form.
        short step = (short) ((seed | 0xffffb2f2) & (~seed | ~-19726));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toValue(ch);
            // mask is (i * step) XOR key; the inner loop adds value to it, so each code is value +
            // ((i * step) ^ key).
            int mask = i * step ^ key;
            while (value != 0) {
                int sum = mask ^ value;
                value = (mask & value) << 1;
                mask = sum;
            }
            codes[i] = codec.fromValue(mask);
            i = (i & 1) + (i | 1);
        }
        String base = new String(codes, 0, i);
        StringBuilder builder = new StringBuilder(base).append(first);
        int seed1 = PcgRandom.seed();
        StringBuilder builder1 = builder.append(FileUtils2.decode("",
                (short) ((seed1 | 0xffffd374) & (~seed1 | ~-11404)))).append(this.second);
        int seed2 = SeedProvider.seed();
        short key1 = (short) ((seed2 | 0x681e) & (~seed2 | ~26654));
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int j = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toValue(ch);
            short tableValue = ShortTable.VALUES[j % ShortTable.VALUES.length];
            int doubled = key1 + key1;
            // offset is 2 * key1 + j, since (a & b) + (a | b) = a + b; the next lines XOR it with
            // the table entry and add the result to value.
            int offset = (doubled & j) + (doubled | j);
            int mask = (tableValue | offset) & (~tableValue | ~offset);
            codes1[j] = codec.fromValue((mask & value) + (mask | value));
            j++;
        }
        // The text reads prefix, first, the FileUtils2 piece, second, and then this suffix.
        return builder1.append(new String(codes1, 0, j)).toString();
    }

}
