/*
 * An immutable triple of strings that is validated in its constructor and compared field by field.
 * The constructor checks first, second and third in that order, each with its own message text,
 * before any field is set. toString interleaves the three values with four literal segments, each
 * rebuilt through CharCodec with different seed sources and shift formulas, some cycling through
 * ShortTable.KEYS.
 */
package app.model5;

import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.util3.Codec;

import androidx.activity.b_2;

import app.compose.screens.StringTables;

public final class TripleValue {
    public final String first;
    public final String second;
    public final String third;

    public TripleValue(String first, String second, String third) {
        short firstKey = (short) (SeedSourceF.seed() ^ 0xfffff229);
        // unmask the text character by character
        int[] firstCodes = new int["".length()];
        CharCursor firstCursor = new CharCursor("");
        int firstLength = 0;
        while (firstCursor.hasNext()) {
            int ch = firstCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // KEYS is indexed with position % length, so its values repeat over longer texts.
            short tableValue = ShortTable.KEYS[firstLength % ShortTable.KEYS.length];
            firstCodes[firstLength] = codec.fromIndex(
                    ((firstKey + firstKey + firstLength) ^ tableValue) + codec.toIndex(ch));
            firstLength++;
        }
        Codec.Objects2.checkArg(first, new String(firstCodes, 0, firstLength));
        // The message for second comes from ArchiveUtils.unmaskPair with two SeedProvider-based
        // keys.
        Codec.Objects2.checkArg(second, ArchiveUtils.unmaskPair("",
                (short) (SeedProvider.seed() ^ 0x510f), (short) (SeedProvider.seed() ^ 0x426c)));

        // This message is built only after first and second have passed their checks.
        short thirdKey = (short) (SeedSourceD.seed() ^ 0xffffa87f);
        int[] thirdCodes = new int["".length()];
        CharCursor thirdCursor = new CharCursor("");
        int thirdLength = 0;
        while (thirdCursor.hasNext()) {
            int ch = thirdCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Position p subtracts 2 * thirdKey + p. With a key of 5, position 0 subtracts 10.
            thirdCodes[thirdLength] = codec.fromIndex(codec.toIndex(ch) - (thirdKey + thirdKey + thirdLength));
            thirdLength++;
        }
        Codec.Objects2.checkArg(third, new String(thirdCodes, 0, thirdLength));
        // Fields are assigned only after all three checks, so a failed check leaves no instance.
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TripleValue)) return false;
        TripleValue other = (TripleValue) o;
        if (!Codec.Objects2.valuesEqual(first, other.first)) return false;
        if (!Codec.Objects2.valuesEqual(second, other.second)) return false;
        if (!Codec.Objects2.valuesEqual(third, other.third)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // first's hash is scaled by 31 and combined with second through
        // StringTables.hashMixString. third's hash is then added. A null first or third throws a
        // NullPointerException here.
        int mixed = StringTables.hashMixString(second, (31 * first.hashCode()), 31);
        return third.hashCode() + mixed;
    }

    @Override
    public final String toString() {
        // The text order is prefix, first, separator one, second, separator two, then third and a
        // final suffix.
        StringBuilder builder = new StringBuilder(ProbeUtil.unmask("",
                (short) (SlotStore.seed() ^ 0xfffff63b))).append(first);

        short firstOffset = (short) (RandomSource.seed() ^ ~0x6db8);
        short firstShift = (short) (RandomSource.seed() ^ 0xffffc6fa);
        // unmask the text character by character
        int[] firstCodes = new int["".length()];
        CharCursor firstCursor = new CharCursor("");
        int firstLength = 0;
        while (firstCursor.hasNext()) {
            int ch = firstCursor.next();
            CharCodec codec = CharCodec.of(ch);
            firstCodes[firstLength] = codec.fromIndex(
                    codec.toIndex(ch) - (firstOffset + firstLength) + firstShift);
            firstLength++;
        }
        builder.append(new String(firstCodes, 0, firstLength)).append(second);

        short secondOffset = (short) (SeedSourceF.seed() ^ 0xffffc9e4);
        short secondShift = (short) (SeedSourceF.seed() ^ ~0x418);
        int[] secondCodes = new int["".length()];
        CharCursor secondCursor = new CharCursor("");
        int secondLength = 0;
        while (secondCursor.hasNext()) {
            int ch = secondCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // This mirrors the previous segment's signs: offset + position is added and shift is
            // subtracted.
            secondCodes[secondLength] = codec.fromIndex(
                    secondOffset + secondLength + codec.toIndex(ch) - secondShift);
            secondLength++;
        }
        builder.append(new String(secondCodes, 0, secondLength));

        short thirdOffset = (short) (RandomSource.seed() ^ 0xffff9ae9);
        short thirdStep = (short) (RandomSource.seed() ^ ~0x17c4);
        int[] thirdCodes = new int["".length()];
        CharCursor thirdCursor = new CharCursor("");
        int thirdLength = 0;
        while (thirdCursor.hasNext()) {
            int ch = thirdCursor.next();
            CharCodec codec = CharCodec.of(ch);
            short tableValue = ShortTable.KEYS[thirdLength % ShortTable.KEYS.length];
            // The inner sum is 2 * offset + position * step, XORed with the cycling table value.
            // With offset 1, step 2, position 1 and table value 6, that is 6 ^ 4 = 2, which is
            // added.
            thirdCodes[thirdLength] = codec.fromIndex(
                    (tableValue ^ (thirdOffset + thirdOffset + thirdLength * thirdStep)) + codec.toIndex(ch));
            thirdLength++;
        }
        // The builder, the third value and the last segment are handed to b_2.n, and its result is
        // returned as the string.
        return b_2.n(builder, third, new String(thirdCodes, 0, thirdLength));
    }
}
