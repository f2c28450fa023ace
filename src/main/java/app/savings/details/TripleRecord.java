/*
 * A three-string record under RecordBase: the constructor checks each argument against a generated
 * name, then stores them in order. Equality compares all three fields in order. The hash folds
 * first, second and third through StringTables.hashMixString plus an addition. toString
 * interleaves the fields with generated separators and hands the last field to b_2.n for the tail.
 */
package app.savings.details;

import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.reflect2.ArchiveUtils;
import app.util3.Objects2;
import app.compose.screens.StringTables;

public final class TripleRecord extends RecordBase {
    public final String first;
    public final String second;
    public final String third;

    public TripleRecord(String first, String second, String third) {
        super();
        // The first and second names come from SignatureUtils and ArchiveUtils. The third's name
        // is built inline below.
        Objects2.checkNotNullParameter(first, SignatureUtils.decodeString("", (short) (SlotStore.getIntHashSeed() ^ 0xffffa9b5)));
        int seed = RandomSource.nextInt2();
        int seed2 = RandomSource.nextInt2();
        // Both masks have the form (s & c) | (~s & ~c), which is ~(s ^ c) for the constants 8513
        // and 13862.
        Objects2.checkNotNullParameter(second, ArchiveUtils.decodeString("", (short) ((seed & 8513) | (~seed & -8514)), (short) ((seed2 & 13862) | (~seed2 & -13863))));
        short key = (short) (PcgRandom.getInt() ^ 0xfffffbe1);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measured = codec.measure(ch);
            // The two carry loops compute key + key + index, and that amount is subtracted from
            // each measured code point. With key 4 at index 3 the shift is 11.
            int sum = key;
            int carry = key;
            while (carry != 0) {
                int t = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = t;
            }
            int j = index;
            while (j != 0) {
                int k = sum ^ j;
                j = (sum & j) << 1;
                sum = k;
            }
            chars[index] = codec.transform(measured - sum);
            index++;
        }
        // Fields are assigned only after all three checks, so a failing check leaves no partly
        // stored record.
        Objects2.checkNotNullParameter(third, new String(chars, 0, index));
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TripleRecord)) {
            return false;
        }
        TripleRecord other = (TripleRecord) o;
        String otherFirst = other.first;
        // The fields are compared one at a time with early exit, so first must match before second
        // is looked at.
        if (!Objects2.areEqual(first, otherFirst)) {
            return false;
        }
        if (!Objects2.areEqual(second, other.second)) {
            return false;
        }
        if (!Objects2.areEqual(third, other.third)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int h = first.hashCode() * 31;
        // first's hash times 31 is passed to hashMixString with second and the multiplier 31.
        // third's hash is then added to the result.
        int mixed = StringTables.hashMixString(second, h, 31);
        return third.hashCode() + mixed;
    }

    @Override
    public final String toString() {
        int seed = SeedSourceD.nextInt();
        // This is ~(seed ^ 32616). It seeds the prefix that starts the builder.
        short key = (short) ((seed | -32617) & (~seed | 32616));
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measured = codec.measure(ch);
            // The table entry is picked by index modulo the table length, so positions past its
            // end reuse earlier entries.
            short tableKey = ShortTable.table[index % ShortTable.table.length];
            int sum = key;
            int carry = index;
            while (carry != 0) {
                int t = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = t;
            }
            // Each code point loses tableKey ^ (key + index), where (a | b) & (~a | ~b) is XOR and
            // the carry loop added index to key.
            chars[index] = codec.transform(measured - ((tableKey | sum) & (~tableKey | ~sum)));
            // This is index + 1 in bitwise form.
            index = (index & 1) + (index | 1);
        }
        String decoded = new String(chars, 0, index);
        StringBuilder builder = new StringBuilder(decoded).append(first);
        int seed2 = SeedSourceF.nextInt();
        short key2 = (short) ((seed2 | -20781) & (~seed2 | 20780));
        int seed3 = SeedSourceF.nextInt();
        // key2 is ~(seed2 ^ 20780) and key3 is ~(seed3 ^ 29332), and they come from two separate
        // SeedSourceF draws.
        short key3 = (short) ((seed3 & 29332) | (~seed3 & -29333));
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch2 = cursor2.nextChar();
            CharCodec codec2 = CharCodec.forCode(ch2);
            // The separator's code point is the measure minus (key2 + index2), then plus key3
            // through the (a & b) + (a | b) addition identity.
            int diff = codec2.measure(ch2) - (key2 + index2);
            chars2[index2] = codec2.transform((diff & key3) + (diff | key3));
            index2++;
        }
        StringBuilder builder1 = builder.append(new String(chars2, 0, index2)).append(second);
        short key4 = (short) (SlotStore.getIntHashSeed() ^ 0xffffbcd1);
        int seed4 = SlotStore.getIntHashSeed();
        // key4 and the masked seed4 come from two separate getIntHashSeed calls. They key the
        // separator placed after second.
        StringBuilder builder2 = builder1.append(ByteOps.decodeChars("", key4, (short) ((seed4 & 12268) | (~seed4 & -12269))));
        String tail = third;
        int seed5 = SeedSourceD.nextInt();
        int seed6 = SeedSourceD.nextInt();
        // b_2.n receives the built prefix, the third field and a closing string from ByteStreams,
        // and its result is returned.
        return androidx.activity.b_2.n(builder2, tail, ByteStreams.decodeStringWithKey("", (short) ((seed5 & 24858) | (~seed5 & -24859)), (short) ((seed6 & 8136) | (~seed6 & -8137))));
    }
}
