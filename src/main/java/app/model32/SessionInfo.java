/*
 * Holds an owner plus four strings as an immutable value with field-by-field equality, hashing and
 * a labelled text form. The constructor first passes each of the four string arguments, with a
 * message decoded at runtime, to Objects2.validate, and only then assigns any field. owner is not
 * passed through that check. toString puts decoded separators between the owner and the four
 * strings in declaration order, and hashCode folds the same five fields in that order.
 */
package app.model32;

import app.key.Duration;

import app.key.KeyTriple;

import app.reflect2.LibraryLocator;

import app.reflect2.SeedSourceF;

import app.reflect2.CharCodec;

import app.reflect2.CheckUtils;

import app.reflect2.PcgRandom;

import app.reflect2.ShortTable;

import app.reflect2.RandomSource;

import app.reflect2.CharCursor;

import app.reflect2.SeedProvider;

import app.reflect2.RandomSource2;

import app.compose.screens.StringTables;

import app.util3.Objects2;

public final class SessionInfo {

    public final Duration owner;
    public final String label;
    public final String detail;
    public final String note;
    public final String extra;

    public SessionInfo(KeyTriple owner, String label, String detail, String note, String extra) {
        // Null checks; the messages are decoded at runtime.
        short labelKey = (short) (RandomSource.next() ^ 0xffffc159);
        // Every message follows one pattern: a key and a step are drawn from a seed source, and
        // each code point is measured by its CharCodec. That value is combined with the key and
        // its position and transformed back. The loop's final index is the message length.
        short labelStep = (short) (RandomSource.next() ^ 0xffffd792);
        int[] labelCodes = new int["".length()];
        CharCursor labelCursor = new CharCursor("");
        int labelIndex = 0;
        while (labelCursor.hasNext()) {
            int codePoint = labelCursor.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int value = codec.measure(codePoint);
            short mask = ShortTable.table[labelIndex % ShortTable.table.length];
            int sum = labelKey;
            // Starting both sum and carry at labelKey makes the carry loop double it; a key of 5
            // gives 10.
            int carry = labelKey;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int offset = labelIndex * labelStep;
            int shifted = (sum & offset) + (sum | offset);
            // (m | x) & (~m | ~x) is m XOR x. Here it mixes the table entry into 2·key +
            // index·step, and the loop below adds the measured value to that by carries.
            int result = (mask | shifted) & (~mask | ~shifted);
            while (value != 0) {
                int partial = result ^ value;
                value = (result & value) << 1;
                result = partial;
            }
            labelCodes[labelIndex] = codec.transform(result);
            // (i & 1) + (i | 1) equals i + 1: index 2 gives 0 + 3 = 3, and index 3 gives 1 + 3 =
            // 4.
            labelIndex = (labelIndex & 1) + (labelIndex | 1);
        }
        // If Objects2.validate throws for any argument, the constructor ends there and no object
        // is produced, since the fields are set only at the end.
        Objects2.validate(label, new String(labelCodes, 0, labelIndex));

        short detailKey = (short) (RandomSource2.next() ^ 0xffffed6b);
        int[] detailCodes = new int["".length()];
        CharCursor detailCursor = new CharCursor("");
        int detailIndex = 0;
        while (detailCursor.hasNext()) {
            int codePoint = detailCursor.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            // Subtracts key plus position from each measured code, and advances with a plain ++.
            detailCodes[detailIndex] = codec.transform(codec.measure(codePoint) - (detailKey + detailIndex));
            detailIndex++;
        }
        Objects2.validate(detail, new String(detailCodes, 0, detailIndex));

        int noteSeed = SeedProvider.next();
        // (s | c) & (~s | ~c), with the same constant on both sides, is s XOR c cut to 16 bits.
        short noteKey = (short) ((noteSeed | 0x589d) & (~noteSeed | ~22685));
        short noteStep = (short) (SeedProvider.next() ^ 0x478c);
        int[] noteCodes = new int["".length()];
        CharCursor noteCursor = new CharCursor("");
        int noteIndex = 0;
        while (noteCursor.hasNext()) {
            int codePoint = noteCursor.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int value = codec.measure(codePoint);
            int sum = noteKey;
            int carry = noteIndex;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The carry loop left noteKey + noteIndex in sum, so each code is reduced by key,
            // position and step together.
            noteCodes[noteIndex] = codec.transform(value - sum - noteStep);
            int increment = 1;
            while (increment != 0) {
                int partial = noteIndex ^ increment;
                increment = (noteIndex & increment) << 1;
                noteIndex = partial;
            }
        }
        Objects2.validate(note, new String(noteCodes, 0, noteIndex));

        int extraSeed = RandomSource2.next();
        // The fourth message comes from CheckUtils.decode, with a key formed as seed XOR a
        // constant, instead of from an inline loop.
        Objects2.validate(extra, CheckUtils.decode("", (short) ((extraSeed | 0xffffa850) & (~extraSeed | ~-22448))));
        // The fields are assigned only once all four checks have run.
        this.owner = owner;
        this.label = label;
        this.detail = detail;
        this.note = note;
        this.extra = extra;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SessionInfo)) return false;
        SessionInfo that = (SessionInfo) other;
        // Fields are compared in declaration order, and the first mismatch ends the check.
        if (!Objects2.equalsSafe(owner, that.owner)) return false;
        if (!Objects2.equalsSafe(label, that.label)) return false;
        if (!Objects2.equalsSafe(detail, that.detail)) return false;
        if (!Objects2.equalsSafe(note, that.note)) return false;
        return Objects2.equalsSafe(extra, that.extra);
    }

    @Override
    public int hashCode() {
        // owner's hash times 31 starts the value, and StringTables.combineHash folds in label,
        // detail and note in turn. extra's hash is added last with no further multiply. A null
        // owner or extra throws NullPointerException here.
        int result = owner.hashCode() * 31;
        result = StringTables.combineHash(label, result, 31);
        result = StringTables.combineHash(detail, result, 31);
        result = StringTables.combineHash(note, result, 31);
        return extra.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Text segments are decoded at runtime.
        int prefixSeed = RandomSource2.next();
        short prefixKey = (short) ((prefixSeed | 0xffff8c10) & (~prefixSeed | ~-29680));
        int[] prefixCodes = new int["".length()];
        CharCursor prefixCursor = new CharCursor("");
        int prefixIndex = 0;
        while (prefixCursor.hasNext()) {
            int codePoint = prefixCursor.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            // (~i & k) | (~k & i) is i XOR k, so each code is reduced by key XOR position; key 6
            // at position 3 takes away 5.
            prefixCodes[prefixIndex] = codec.transform(codec.measure(codePoint) - (~prefixIndex & prefixKey | ~prefixKey & prefixIndex));
            int increment = 1;
            while (increment != 0) {
                int partial = prefixIndex ^ increment;
                increment = (prefixIndex & increment) << 1;
                prefixIndex = partial;
            }
        }
        String prefix = new String(prefixCodes, 0, prefixIndex);
        // owner is appended after the prefix through its own toString.
        StringBuilder builder = new StringBuilder(prefix).append(owner);
        int labelSeed = SeedSourceF.next();
        short labelKey = (short) (~-6604 & labelSeed | ~labelSeed & ~0x19cb);
        int[] labelCodes = new int["".length()];
        CharCursor labelCursor = new CharCursor("");
        int labelIndex = 0;
        while (labelCursor.hasNext()) {
            int codePoint = labelCursor.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            // The same key XOR position is added here instead of subtracted.
            labelCodes[labelIndex] = codec.transform((~labelIndex & labelKey | ~labelKey & labelIndex) + codec.measure(codePoint));
            int increment = 1;
            while (increment != 0) {
                int partial = labelIndex ^ increment;
                increment = (labelIndex & increment) << 1;
                labelIndex = partial;
            }
        }
        StringBuilder labelBuilder = builder.append(new String(labelCodes, 0, labelIndex)).append(label);
        int detailSeed = SeedProvider.next();
        short detailKey = (short) ((detailSeed | 0x2ad6) & (~detailSeed | ~10966));
        int[] detailCodes = new int["".length()];
        CharCursor detailCursor = new CharCursor("");
        int detailIndex = 0;
        while (detailCursor.hasNext()) {
            int codePoint = detailCursor.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            // Adds key, position and measured value directly, and advances with the (i & 1) + (i |
            // 1) form of i + 1.
            detailCodes[detailIndex] = codec.transform(detailKey + detailIndex + codec.measure(codePoint));
            detailIndex = (detailIndex & 1) + (detailIndex | 1);
        }
        StringBuilder detailBuilder = labelBuilder.append(new String(detailCodes, 0, detailIndex)).append(this.detail);
        int noteSeed = PcgRandom.next();
        // This separator comes from LibraryLocator.decode, with a key in the XNOR form, instead of
        // from an inline loop.
        StringBuilder noteBuilder = detailBuilder.append(LibraryLocator.decode("",
                (short) (~-26735 & noteSeed | ~noteSeed & ~0x686e))).append(note);
        short extraKey = (short) (RandomSource2.next() ^ 0xffffc537);
        int extraSeed = RandomSource2.next();
        short extraStep = (short) (~-28291 & extraSeed | ~extraSeed & ~0x6e82);
        int[] extraCodes = new int["".length()];
        CharCursor extraCursor = new CharCursor("");
        int extraIndex = 0;
        while (extraCursor.hasNext()) {
            int codePoint = extraCursor.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int value = codec.measure(codePoint);
            int offset = extraIndex * extraStep;
            // Subtracts key XOR (index·step). At position 0 the offset is 0, so only the key is
            // taken away.
            extraCodes[extraIndex] = codec.transform(value - (~extraKey & offset | ~offset & extraKey));
            int increment = 1;
            while (increment != 0) {
                int partial = extraIndex ^ increment;
                increment = (extraIndex & increment) << 1;
                extraIndex = partial;
            }
        }
        StringBuilder extraBuilder = noteBuilder.append(new String(extraCodes, 0, extraIndex));
        String extra = this.extra;
        int suffixSeed = SeedProvider.next();
        short suffixKey = (short) ((suffixSeed | 0x63f5) & (~suffixSeed | ~25589));
        short suffixStep = (short) (SeedProvider.next() ^ 0x3bdb);
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixIndex = 0;
        while (suffixCursor.hasNext()) {
            int codePoint = suffixCursor.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int value = codec.measure(codePoint);
            short mask = ShortTable.table[suffixIndex % ShortTable.table.length];
            // sum starts at index·step and the carry loop adds suffixKey to it. That total XOR the
            // table entry is subtracted from each code.
            int sum = suffixIndex * suffixStep;
            int carry = suffixKey;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            suffixCodes[suffixIndex] = codec.transform(value - ((mask | sum) & (~mask | ~sum)));
            suffixIndex++;
        }
        // The builder, extra and the decoded suffix are passed to b_2.n, and its result is
        // returned as the text form.
        return androidx.activity.b_2.n(extraBuilder, extra, new String(suffixCodes, 0, suffixIndex));
    }
}
