/*
 * Holds three non-null strings as an immutable value with field-wise equality, hashing and a
 * labelled text form. The constructor checks each argument through Objects2.requireNonNull. Each
 * check gets a message decoded with a key made from a seed read at that moment. Fields are
 * assigned only after all three checks. equals and hashCode read the same three fields, so equal
 * triples hash alike, and toString emits the fields in first, second, third order between decoded
 * labels.
 */
package app.session12;

import androidx.activity.b_2;

import app.reflect2.AppBootstrap;
import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;
import app.util3.Objects2;
import app.compose.screens.StringTables;

/**
 * Concrete Triple whose accessors return the public final fields directly, so an instance cannot
 * change after construction.
 */
public final class StringTriple extends Triple {
    public final String first;
    public final String second;
    public final String third;

    public StringTriple(String first, String second, String third) {
        super();
        String firstValue = first;
        int firstSeed = SeedSourceF.getSeed();
        // The first check's message comes from AppBootstrap.decodeShiftedString, keyed by a fresh
        // SeedSourceF seed xor a fixed mask; the seed is read again on every construction.
        Objects2.requireNonNull(firstValue, AppBootstrap.decodeShiftedString("", (short) (firstSeed ^ 0xffffce9e)));
        String secondValue = second;
        int secondSeed = MersenneRandom.nextInt();
        int secondSeed2 = MersenneRandom.nextInt();
        Objects2.requireNonNull(secondValue, ByteCodec.decodeString("", (short) (secondSeed ^ 0xfffffd84), (short) (secondSeed2 ^ 0xffffde8c)));
        // The third check's message is decoded inline: CharCursor yields each character, the
        // CharCodec chosen for it measures it, the value is shifted down, and the result is stored
        // at the running index.
        String encodedThird = "";
        short thirdKey = (short) (SeedSourceD.getSeedValue() ^ 0xffff836e);
        int[] thirdChars = new int[encodedThird.length()];
        CharCursor thirdCursor = new CharCursor(encodedThird);
        int thirdIndex = 0;
        while (thirdCursor.hasNext()) {
            int ch = thirdCursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measured = codec.measure(ch);
            // The shift is three times the key plus the index; for key 2 at index 1 it is 2+2+2+1
            // = 7, so a measured 107 becomes transform(100).
            thirdChars[thirdIndex] = codec.transform(measured - (thirdKey + thirdKey + thirdKey + thirdIndex));
            thirdIndex++;
        }
        // Only the first thirdIndex entries are copied, which is the count the cursor actually
        // produced.
        String thirdName = new String(thirdChars, 0, thirdIndex);
        // The parameter third is checked directly rather than a local copy; the outcome is the
        // same because the parameter is never reassigned.
        Objects2.requireNonNull(third, thirdName);
        this.first = first;
        this.second = second;
        this.third = third;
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
        if (!(o instanceof StringTriple)) return false;
        StringTriple that = (StringTriple) o;
        boolean equal = Objects2.equalsSafe(this.first, that.first)
                && Objects2.equalsSafe(this.second, that.second)
                && Objects2.equalsSafe(this.third, that.third);
        return equal;
    }

    @Override
    public final int hashCode() {
        String firstValue = first;
        int hash = 31 * firstValue.hashCode();
        int carry = StringTables.hashStep(second, hash, 31);
        int sum = (third).hashCode();
        // Bitwise addition of the accumulated hash and the third hash.
        while (carry != 0) {
            // Each pass keeps the carry-free sum and moves the shared bits left, ending with sum +
            // carry in wrapping int arithmetic; for sum 5 and carry 3 the passes give 6/2, 4/4,
            // 0/8, 8/0, so the result is 8.
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
        }
        int result = sum;
        return result;
    }

    @Override
    public final String toString() {
        String encodedPrefix = "";
        short prefixKey = (short) (SeedProvider.getSeedInt() ^ 0x14fd);
        int[] prefixChars = new int[encodedPrefix.length()];
        CharCursor prefixCursor = new CharCursor(encodedPrefix);
        int prefixIndex = 0;
        while (prefixCursor.hasNext()) {
            int ch = prefixCursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measured = codec.measure(ch);
            // Here the shift is key xor index rather than a sum; for key 6 the value drops by 7 at
            // index 1 and by 4 at index 2.
            prefixChars[prefixIndex] = codec.transform(measured - (prefixKey ^ prefixIndex));
            // The same carry loop as in hashCode with carry 1, so prefixIndex advances exactly as
            // prefixIndex++ would.
            int carry = 1;
            while (carry != 0) {
                int partial = prefixIndex ^ carry;
                carry = (prefixIndex & carry) << 1;
                prefixIndex = partial;
            }
        }
        String prefix = new String(prefixChars, 0, prefixIndex);
        String withFirst = (new StringBuilder(prefix)).append(first).toString();
        String encodedSecondLabel = "";
        short secondKey = (short) (SeedSourceD.getSeedValue() ^ 0xffff8c64);
        int[] secondChars = new int[encodedSecondLabel.length()];
        CharCursor secondCursor = new CharCursor(encodedSecondLabel);
        int secondIndex = 0;
        while (secondCursor.hasNext()) {
            int ch = secondCursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // Unlike the prefix, this shift is added: the stored value is transform((key xor
            // index) + measured).
            secondChars[secondIndex] = codec.transform((secondKey ^ secondIndex) + codec.measure(ch));
            secondIndex++;
        }
        String secondLabel = new String(secondChars, 0, secondIndex);
        String withSecondLabel = (new StringBuilder(withFirst)).append(secondLabel).toString();
        String withSecond = (new StringBuilder(withSecondLabel)).append(second).toString();
        String encodedThirdLabel = "";
        int thirdSeed = RandomSource2.nextInt();
        short thirdKey = (short) (thirdSeed ^ 0xffffe08b);
        int[] thirdChars = new int[encodedThirdLabel.length()];
        CharCursor thirdCursor = new CharCursor(encodedThirdLabel);
        int thirdIndex = 0;
        while (thirdCursor.hasNext()) {
            int ch = thirdCursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measured = codec.measure(ch);
            int sum = thirdKey + thirdIndex;
            // Adds measured to key + index bit by bit, so the stored value is transform(thirdKey +
            // thirdIndex + measured).
            while (measured != 0) {
                int partial = sum ^ measured;
                measured = (sum & measured) << 1;
                sum = partial;
            }
            thirdChars[thirdIndex] = codec.transform(sum);
            int carry = 1;
            while (carry != 0) {
                int partial = thirdIndex ^ carry;
                carry = (thirdIndex & carry) << 1;
                thirdIndex = partial;
            }
        }
        String thirdLabel = new String(thirdChars, 0, thirdIndex);
        String withThirdLabel = (new StringBuilder(withSecond)).append(thirdLabel).toString();
        String encodedSuffix = "";
        short suffixKey = (short) (SlotStore.getIntHashSeed() ^ 0xffffebbd);
        int[] suffixChars = new int[encodedSuffix.length()];
        CharCursor suffixCursor = new CharCursor(encodedSuffix);
        int suffixIndex = 0;
        while (suffixCursor.hasNext()) {
            int ch = suffixCursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measured = codec.measure(ch);
            // The loop adds the key to itself, so doubled ends as twice the key; for key 3 that is
            // 6, and index 2 then shifts the value up by 8.
            int doubled = suffixKey;
            int addend = suffixKey;
            while (addend != 0) {
                int partial = doubled ^ addend;
                addend = (doubled & addend) << 1;
                doubled = partial;
            }
            int shift = doubled + suffixIndex;
            suffixChars[suffixIndex] = codec.transform(shift + measured);
            suffixIndex++;
        }
        String suffix = new String(suffixChars, 0, suffixIndex);
        // The builder, third and the decoded suffix go to b_2.n, and its return value is the full
        // text.
        String result = b_2.n(new StringBuilder(withThirdLabel), third, suffix);
        return result;
    }
}
