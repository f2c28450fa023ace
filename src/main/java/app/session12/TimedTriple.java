/*
 * Holds three non-null strings and a long timestamp as an immutable value whose equality, hash and
 * text form cover all four fields. The constructor null-checks the three strings, each with a
 * message from a keyed decoder, and assigns fields only afterwards. Triples that differ only in
 * stamp are unequal, and the stamp is mixed into the hash. toString emits first, second, third and
 * stamp, each after its own decoded label.
 */
package app.session12;

import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.KeyedTextDecoder;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.ShortTextDecoder;
import app.reflect2.SlotStore;
import app.util3.Objects2;
import app.compose.screens.StringTables;

public final class TimedTriple extends Triple {
    public final String first;
    public final String second;
    public final String third;
    public final long stamp;

    public TimedTriple(String first, String second, String third, long stamp) {
        super();
        String firstValue = first;
        // Two successive RandomSource.nextInt2 values, each xor a fixed mask, key
        // IntegrityChecker.decodeString; the first key comes from the earlier call.
        short firstKey = (short) (RandomSource.nextInt2() ^ 0xffffa8d8);
        int firstSeed = RandomSource.nextInt2();
        short firstKey2 = (short) (firstSeed ^ 0xffff99dc);
        Objects2.requireNonNull(firstValue, IntegrityChecker.decodeString("", firstKey, firstKey2));
        String secondValue = second;
        int secondSeed = MersenneRandom.nextInt();
        short secondBase = (short) (secondSeed ^ 0xffffe663);
        // For the second check's message, each character is shifted down by ShortTable.table[index
        // % length] xor (index * secondStep + secondBase).
        short secondStep = (short) (MersenneRandom.nextInt() ^ 0xffff8df9);
        String encodedSecond = "";
        int[] secondChars = new int[encodedSecond.length()];
        CharCursor secondCursor = new CharCursor(encodedSecond);
        int secondIndex = 0;
        while (secondCursor.hasNext()) {
            int ch = secondCursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measured = codec.measure(ch);
            // The modulo wraps the index over the table, so with a table of length 4 index 5 reads
            // entry 1.
            short tableValue = ShortTable.table[secondIndex % ShortTable.table.length];
            int mask = secondIndex * secondStep + secondBase;
            secondChars[secondIndex] = codec.transform(measured - (tableValue ^ mask));
            secondIndex++;
        }
        String secondName = new String(secondChars, 0, secondIndex);
        Objects2.requireNonNull(secondValue, secondName);
        int thirdSeed = RandomSource2.nextInt();
        short thirdBase = (short) (thirdSeed ^ 0xffffc379);
        int thirdSeed2 = RandomSource2.nextInt();
        short thirdStep = (short) (thirdSeed2 ^ 0xfffff7e2);
        String encodedThird = "";
        int[] thirdChars = new int[encodedThird.length()];
        CharCursor thirdCursor = new CharCursor(encodedThird);
        int thirdIndex = 0;
        while (thirdCursor.hasNext()) {
            int ch = thirdCursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measured = codec.measure(ch);
            // The third message adds (index * thirdStep) xor thirdBase to each measured value; for
            // step 3 and base 1 at index 2 that is 6 xor 1 = 7.
            int scaled = thirdIndex * thirdStep;
            int shift = scaled ^ thirdBase;
            thirdChars[thirdIndex] = codec.transform(shift + measured);
            thirdIndex++;
        }
        String thirdName = new String(thirdChars, 0, thirdIndex);
        Objects2.requireNonNull(third, thirdName);
        this.first = first;
        this.second = second;
        this.third = third;
        // stamp is stored as given; zero and negative values are accepted.
        this.stamp = stamp;
    }

    @Override
    public final String first() { return first; }

    @Override
    public final String second() { return second; }

    @Override
    public final String third() { return third; }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TimedTriple)) return false;
        TimedTriple that = (TimedTriple) o;
        boolean equal = Objects2.equalsSafe(this.first, that.first)
                && Objects2.equalsSafe(this.second, that.second)
                && Objects2.equalsSafe(this.third, that.third);
        if (!equal) return false;
        return this.stamp == that.stamp;
    }

    @Override
    public final int hashCode() {
        // first, second and third are chained through StringTables.hashStep with multiplier 31.
        // Long.hashCode folds the stamp's high and low 32 bits together with xor.
        int firstHash = 31 * first.hashCode();
        int secondHash = StringTables.hashStep(second, firstHash, 31);
        int thirdHash = StringTables.hashStep(third, secondHash, 31);
        int stampHash = Long.hashCode(stamp);
        int combined = thirdHash;
        // (a & b) + (a | b) equals a + b in wrapping int arithmetic; for a = 6 and b = 3 it gives
        // 2 + 7 = 9.
        return (combined & stampHash) + (combined | stampHash);
    }

    @Override
    public final String toString() {
        short prefixKey = (short) (SlotStore.getIntHashSeed() ^ 0xffff8450);
        String prefix = KeyedTextDecoder.decode("", prefixKey);
        String withFirst = (new StringBuilder(prefix)).append(first).toString();
        String encodedSecondLabel = "";
        short secondKey = (short) (SlotStore.getIntHashSeed() ^ 0xffff9587);
        int[] secondChars = new int[encodedSecondLabel.length()];
        CharCursor secondCursor = new CharCursor(encodedSecondLabel);
        int secondIndex = 0;
        while (secondCursor.hasNext()) {
            int ch = secondCursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measured = codec.measure(ch);
            short tableValue = ShortTable.table[secondIndex % ShortTable.table.length];
            // The shift is (2 * key + index) xor the table entry, added to the measured value; for
            // key 4, index 1 and entry 2 it is 9 xor 2 = 11.
            int shift = (secondKey + secondKey + secondIndex) ^ tableValue;
            secondChars[secondIndex] = codec.transform(shift + measured);
            secondIndex++;
        }
        String secondLabel = new String(secondChars, 0, secondIndex);
        String withSecondLabel = (new StringBuilder(withFirst)).append(secondLabel).toString();
        String withSecond = (new StringBuilder(withSecondLabel)).append(second).toString();
        int thirdSeed = SeedSourceF.getSeed();
        // Two SeedSourceF seeds are read in turn and key ArchiveUtils.decodeString, so their order
        // sets which mask each one meets.
        int thirdSeed2 = SeedSourceF.getSeed();
        String thirdLabel = ArchiveUtils.decodeString("", (short) (thirdSeed ^ 0xffffff28), (short) (thirdSeed2 ^ 0xffffede1));
        String withThirdLabel = (new StringBuilder(withSecond)).append(thirdLabel).toString();
        String withThird = (new StringBuilder(withThirdLabel)).append(third).toString();
        String encodedStampLabel = "";
        int stampSeed = SeedSourceD.getSeedValue();
        short stampKey = (short) (stampSeed ^ 0xffff8067);
        int[] stampChars = new int[encodedStampLabel.length()];
        CharCursor stampCursor = new CharCursor(encodedStampLabel);
        int stampIndex = 0;
        while (stampCursor.hasNext()) {
            int ch = stampCursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measured = codec.measure(ch);
            // sum starts at twice the key, and the loop adds stampIndex, so each value drops by 2
            // * key + index.
            int sum = stampKey + stampKey;
            int addend = stampIndex;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            stampChars[stampIndex] = codec.transform(measured - sum);
            // Increments stampIndex by one through a carry loop.
            int carry = 1;
            while (carry != 0) {
                int partial = stampIndex ^ carry;
                carry = (stampIndex & carry) << 1;
                stampIndex = partial;
            }
        }
        String stampLabel = new String(stampChars, 0, stampIndex);
        String withStampLabel = (new StringBuilder(withThird)).append(stampLabel).toString();
        long stampValue = stamp;
        int suffixSeed = SeedProvider.getSeedInt();
        String suffix = ShortTextDecoder.decode("", (short) (suffixSeed ^ 0x789c));
        String result = StringTables.appendLongAndString(new StringBuilder(withStampLabel), stampValue, suffix);
        return result;
    }
}
