/*
 * Holds a key, nine nullable Double readings, a label and a note, and gives them value semantics.
 * equals compares all twelve fields through Checks.areEqual. hashCode folds them in declaration
 * order with multiplier 31, treating null as 0 for every field but key. toString builds a separate
 * prefix text for each field, either with an inline per-character decode loop keyed from a seed
 * source or with a helper decodeString method. It then joins prefixes and values in field order,
 * followed by a closing text.
 */
package app.model22;

import runtime.Checks;
import app.reflect2.ArchiveUtils;
import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.FileUtils2;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;

public final class SampleRecord {
    /**
     * Must be non-null for hashCode, which calls key.hashCode() without a null check, although
     * equals compares it null-tolerantly through Checks.areEqual.
     */
    public final String key;
    public final Double first;
    public final Double second;
    public final Double third;
    public final Double fourth;
    public final Double fifth;
    public final Double sixth;
    public final Double seventh;
    public final Double eighth;
    /**
     * label is the tenth constructor argument, placed ahead of ninth, so positional callers must
     * keep that order.
     */
    public final String label;
    public final Double ninth;
    public final String note;

    /**
     * Stores each argument as given with no validation, so every field may arrive null.
     */
    public SampleRecord(String key, Double first, Double second, Double third, Double fourth, Double fifth,
                        Double sixth, Double seventh, Double eighth, String label, Double ninth, String note) {
        this.key = key;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.label = label;
        this.ninth = ninth;
        this.note = note;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SampleRecord)) return false;
        SampleRecord that = (SampleRecord) o;
        // Fields are compared in declaration order and the first mismatch returns false without
        // examining later fields.
        if (!Checks.areEqual(this.key, that.key)) return false;
        if (!Checks.areEqual(this.first, that.first)) return false;
        if (!Checks.areEqual(this.second, that.second)) return false;
        if (!Checks.areEqual(this.third, that.third)) return false;
        if (!Checks.areEqual(this.fourth, that.fourth)) return false;
        if (!Checks.areEqual(this.fifth, that.fifth)) return false;
        if (!Checks.areEqual(this.sixth, that.sixth)) return false;
        if (!Checks.areEqual(this.seventh, that.seventh)) return false;
        if (!Checks.areEqual(this.eighth, that.eighth)) return false;
        if (!Checks.areEqual(this.label, that.label)) return false;
        if (!Checks.areEqual(this.ninth, that.ninth)) return false;
        if (!Checks.areEqual(this.note, that.note)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // With key hash 1 and every other field null, the eleven later steps multiply by 31 each
        // time, giving 31^11, which overflows int and wraps without error.
        int result = key.hashCode();
        result = 31 * result + (first == null ? 0 : first.hashCode());
        result = 31 * result + (second == null ? 0 : second.hashCode());
        result = 31 * result + (third == null ? 0 : third.hashCode());
        result = 31 * result + (fourth == null ? 0 : fourth.hashCode());
        result = 31 * result + (fifth == null ? 0 : fifth.hashCode());
        result = 31 * result + (sixth == null ? 0 : sixth.hashCode());
        result = 31 * result + (seventh == null ? 0 : seventh.hashCode());
        result = 31 * result + (eighth == null ? 0 : eighth.hashCode());
        result = 31 * result + (label == null ? 0 : label.hashCode());
        result = 31 * result + (ninth == null ? 0 : ninth.hashCode());
        result = 31 * result + (note == null ? 0 : note.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The text placed before each field is decoded at runtime, in the order it is appended.
        short base = (short) ~(SeedSourceD.nextSeed() ^ 0x5755);
        // step scales with position inside the mask, so each character's shift is the cycled table
        // key XOR (index * step + base).
        short step = (short) ~(SeedSourceD.nextSeed() ^ 0x43a9);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.decode(ch);
            // KEYS is indexed modulo its length, so longer sources reuse entries from the start;
            // with a four-entry table, index 5 uses entry 1.
            int mask = ShortTable.KEYS[index % ShortTable.KEYS.length];
            chars[index] = codec.encode(value - (mask ^ (index * step + base)));
            index++;
        }
        String beforeKey = new String(chars, 0, index);

        // The helper decoders take 16-bit keys computed the same way as the inline loops.
        String beforeFirst = CheckUtils.decodeWithKeys("", (short) ~(RandomSource.nextInt2() ^ 0x2e25),
                (short) ~(RandomSource.nextInt2() ^ 0x350));

        String beforeSecond = FileUtils2.decodeString("", (short) ~(PcgRandom.getInt() ^ 0x215b));

        // base, step, chars, cursor and index are reused for each prefix, so every block resets
        // chars, cursor and index before its loop runs.
        base = (short) ~(MersenneRandom.nextInt() ^ 0x5208);
        chars = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.decode(ch);
            // Here the table key is XORed with twice base plus position and added rather than
            // subtracted.
            int mask = ShortTable.KEYS[index % ShortTable.KEYS.length] ^ (base + base + index);
            chars[index] = codec.encode(value + mask);
            index++;
        }
        String beforeThird = new String(chars, 0, index);

        String beforeFourth = ByteCodec.decodeString("", (short) (SeedProvider.getSeedInt() ^ 0x4108),
                (short) (SeedProvider.getSeedInt() ^ 0x57e9));

        base = (short) ~(SeedSourceD.nextSeed() ^ 0x4546);
        chars = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.decode(ch);
            // With base 4 at index 3 each character moves down by 11.
            chars[index] = codec.encode(value - (base + base + index));
            index++;
        }
        String beforeFifth = new String(chars, 0, index);

        base = (short) (SlotStore.nextInt() ^ 0xffffdaa0);
        chars = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.decode(ch);
            int mask = ShortTable.KEYS[index % ShortTable.KEYS.length];
            // Unlike the first loop, the mask mixes in base + index with no step.
            chars[index] = codec.encode(value - (mask ^ (base + index)));
            index++;
        }
        String beforeSixth = new String(chars, 0, index);

        base = (short) ~(RandomSource.nextInt2() ^ 0x2e55);
        step = (short) ~(RandomSource.nextInt2() ^ 0x22);
        chars = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Position is subtracted first and step added afterwards, a net shift of step - base -
            // index per character.
            int value = codec.decode(ch) - (base + index);
            chars[index] = codec.encode(value + step);
            index++;
        }
        String beforeSeventh = new String(chars, 0, index);

        base = (short) ~(SeedSourceD.nextSeed() ^ 0x6469);
        step = (short) (SeedSourceD.nextSeed() ^ 0xffffd55f);
        chars = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Net shift per character is base + index - step.
            chars[index] = codec.encode(base + index + codec.decode(ch) - step);
            index++;
        }
        String beforeEighth = new String(chars, 0, index);

        base = (short) ~(PcgRandom.getInt() ^ 0x55f9);
        step = (short) ~(PcgRandom.getInt() ^ 0x1812);
        chars = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.decode(ch);
            int mask = ShortTable.KEYS[index % ShortTable.KEYS.length];
            // Twice base plus index * step is XORed with the cycled table key, and that sum is
            // added to the character.
            chars[index] = codec.encode(((base + base + index * step) ^ mask) + value);
            index++;
        }
        String beforeLabel = new String(chars, 0, index);

        base = (short) (RandomSource2.nextInt() ^ 0xffff9823);
        chars = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.decode(ch);
            // With base 10 at index 2 each character moves down by 12.
            chars[index] = codec.encode(value - (base + index));
            index++;
        }
        String beforeNinth = new String(chars, 0, index);

        String beforeNote = ArchiveUtils.decodeString("", (short) (SeedProvider.getSeedInt() ^ 0x5639),
                (short) (SeedProvider.getSeedInt() ^ 0x74d3));

        // closing is appended after note and ends the returned text.
        String closing = CheckUtils.decodeString("", (short) (SeedProvider.getSeedInt() ^ 0x65d3));

        // String concatenation renders a null field as the text null, so this works for any field
        // being null, key included.
        return beforeKey + key + beforeFirst + first + beforeSecond + second + beforeThird + third +
                beforeFourth + fourth + beforeFifth + fifth + beforeSixth + sixth + beforeSeventh + seventh +
                beforeEighth + eighth + beforeLabel + label + beforeNinth + ninth + beforeNote + note + closing;
    }
}
