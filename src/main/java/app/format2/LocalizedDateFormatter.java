/*
 * Formats epoch-millisecond times through a DefaultDateParsing with the locale given at
 * construction, and turns the day of month into an int paired with its ordinal suffix. dayParts
 * does the core work: it formats the time with a pattern built in place, parses the text as an
 * integer and asks OrdinalUtils for the suffix. formatShort and formatWithOffset build on the
 * Pair2 it returns. Patterns and the labels passed to null checks are assembled char by char from
 * a CharCursor, each code shifted by a seed-derived key plus its index before CharCodec.transform.
 * The static initializer fixes DEFAULT_ZONE and PATTERN once per class load.
 */
package app.format2;

import ba0.Pair2;

import app.text3.TextPattern;

import app.archive.OrdinalUtils;

import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeySource;
import app.reflect2.KeyedDecoder;
import app.reflect2.MersenneRandom;
import app.reflect2.NoiseSource;
import app.reflect2.PrimeSource;
import app.reflect2.RandomSource;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.reflect2.TextShifter;

import app.util3.Objects2;

public final class LocalizedDateFormatter implements DateFormatter {
    /**
     * Resolved once in the static initializer from a zone ID assembled at class load, and shared
     * by all instances.
     */
    public static final TimeZone DEFAULT_ZONE;
    public static final TextPattern PATTERN;
    public final Locale locale;
    /**
     * The constructor only accepts a DefaultDateParsing, so the casts to that type in the methods
     * below cannot fail.
     */
    public final app.datetime2.DateParsing patternSource;

    static {
        int seed = MersenneRandom.seed();
        // Key for the zone-ID chars: the seed combined bitwise with a fixed mask, truncated to 16
        // bits.
        short offset = (short) (~-318 & seed | ~seed & ~0x13d);
        // The buffer is sized to the source text; each char from the cursor fills one slot, and
        // index ends as the number of slots filled.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.measure(ch);
            // Because + binds tighter than ^, the key is the table entry at index mod table length
            // XORed with 2*offset + index, and code is then added. (x & x) + (x | x) equals 2x, so
            // offset 3 at index 1 XORs the entry with 7.
            codes[index] = codec.transform((ShortTable.TABLE[index % ShortTable.TABLE.length] ^ (offset & offset) + (offset | offset) + index) + code);
            int step = 1;
            // Adds 1 to index with XOR and a carry. For index 3: sum 2, carry 2; then sum 0, carry
            // 4; then sum 4, carry 0, leaving 4.
            while (step != 0) {
                int sum = index ^ step;
                step = (index & step) << 1;
                index = sum;
            }
        }
        TimeZone timeZone = TimeZone.getTimeZone(new String(codes, 0, index));
        int seed1 = PrimeSource.seed();
        // Each label char becomes code + first + labelIndex + second, and every addition is done
        // by the carry loops below.
        short first = (short) ((seed1 | 0xffffb075) & (~seed1 | ~-20363));
        short second = (short) (PrimeSource.seed() ^ 0xfffffa1f);
        int[] labelCodes = new int["".length()];
        CharCursor labelCursor = new CharCursor("");
        int labelIndex = 0;
        while (labelCursor.hasNext()) {
            int ch = labelCursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.measure(ch);
            int total = first;
            int carry = labelIndex;
            while (carry != 0) {
                int sum = total ^ carry;
                carry = (total & carry) << 1;
                total = sum;
            }
            while (code != 0) {
                int sum = total ^ code;
                code = (total & code) << 1;
                total = sum;
            }
            int addend = second;
            while (addend != 0) {
                int sum = total ^ addend;
                addend = (total & addend) << 1;
                total = sum;
            }
            labelCodes[labelIndex] = codec.transform(total);
            int step = 1;
            while (step != 0) {
                int sum = labelIndex ^ step;
                step = (labelIndex & step) << 1;
                labelIndex = sum;
            }
        }
        // The zone is checked before it is published to DEFAULT_ZONE.
        Objects2.requireNonNullValue(timeZone, new String(labelCodes, 0, labelIndex));
        DEFAULT_ZONE = timeZone;
        int seed2;
        // seed2 is assigned inside the expression, so both halves of the mask use one SlotStore
        // seed read.
        PATTERN = new TextPattern(TextShifter.decode("", (short) (((seed2 = SlotStore.seed()) | 0x3f85) & (~seed2 | ~16261))));
    }

    public LocalizedDateFormatter(Locale locale, app.datetime2.DefaultDateParsing dateParsing) {
        this.locale = locale;
        this.patternSource = dateParsing;
    }

    /**
     * Calls dayParts first, so a failing day parse throws before any other formatting. It then
     * formats time in zone and appends a built separator, the day number and its suffix. For
     * formatted text T, separator S and day 21, the result is T + S + 21 + suffix.
     */
    public final String formatWithOffset(long time, TimeZone zone) {
        Pair2 parts = dayParts(time, zone);
        int day = ((Number) parts.first).intValue();
        String suffix = (String) parts.second;
        int seed = RandomSource.seed();
        short offset = (short) (~-3828 & seed | ~seed & ~0xef3);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.measure(ch);
            short key = ShortTable.TABLE[index % ShortTable.TABLE.length];
            int shift = offset;
            int carry = index;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            // Each pattern char is code minus (table key XOR (offset + index)).
            codes[index] = codec.transform(code - (key ^ shift));
            int step = 1;
            while (step != 0) {
                int sum = index ^ step;
                step = (index & step) << 1;
                index = sum;
            }
        }
        String pattern = new String(codes, 0, index);
        Locale locale = this.locale;
        String formatted = ((app.datetime2.DefaultDateParsing) this.patternSource).format(time, pattern, locale, zone);
        StringBuilder builder = new StringBuilder().append(formatted);
        short first = (short) (PrimeSource.seed() ^ 0xfffff806);
        int seed1 = PrimeSource.seed();
        short second = (short) (~-15579 & seed1 | ~seed1 & ~0x3cda);
        int[] separatorCodes = new int["".length()];
        CharCursor separatorCursor = new CharCursor("");
        int separatorIndex = 0;
        while (separatorCursor.hasNext()) {
            int ch = separatorCursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // Each separator char is code - (first + index) + second, with the last addition done
            // by the carry loop.
            int total = codec.measure(ch) - (first + separatorIndex);
            int addend = second;
            while (addend != 0) {
                int sum = total ^ addend;
                addend = (total & addend) << 1;
                total = sum;
            }
            separatorCodes[separatorIndex] = codec.transform(total);
            separatorIndex++;
        }
        // day is an int, so the builder appends its decimal digits with no padding.
        return builder.append(new String(separatorCodes, 0, separatorIndex)).append(day).append(suffix).toString();
    }

    /**
     * Returns only the day number followed by its ordinal suffix. zone is null-checked before
     * dayParts runs.
     */
    public final String formatShort(long time, TimeZone zone) {
        int seed = NoiseSource.seed();
        short offset = (short) ((seed | 0xffffe41a) & (~seed | ~-7142));
        int seed1 = NoiseSource.seed();
        short base = (short) (~-10235 & seed1 | ~seed1 & ~0x27fa);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.measure(ch);
            int shift = offset;
            int carry = index;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            // (shift & code) + (shift | code) equals shift + code, so each char is code + offset +
            // index - base. Shift 5 and code 3 give 1 + 7 = 8.
            codes[index] = codec.transform((shift & code) + (shift | code) - base);
            index++;
        }
        Objects2.requireNonNullParameter(zone, new String(codes, 0, index));
        Pair2 parts = dayParts(time, zone);
        return ((Number) parts.first).intValue() + (String) parts.second;
    }

    /**
     * Formats time with a KeyedDecoder pattern, runs the result through String.format with a Date
     * argument, and parses the outcome as a decimal int. Non-digit text throws
     * NumberFormatException.
     */
    public final int parseDayNumber(long time, TimeZone zone) {
        short first = (short) (KeySource.seed() ^ 0xffffb1ad);
        int seed = KeySource.seed();
        String pattern = KeyedDecoder.decode("", first, (short) (~-11204 & seed | ~seed & ~0x2bc3));
        Locale locale = this.locale;
        // The formatted text is itself used as a format string, so any % in it is read as a
        // specifier that consumes the single Date argument.
        String formatted = String.format(((app.datetime2.DefaultDateParsing) this.patternSource).format(time, pattern, locale, zone), Arrays.copyOf(new Object[]{new Date(time)}, 1));
        int seed1 = RandomSource.seed();
        short offset = (short) (~-7247 & seed1 | ~seed1 & ~0x1c4e);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.measure(ch);
            int shift = offset;
            int carry = index;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            // Each char is code - (offset + index).
            codes[index] = codec.transform(code - shift);
            index++;
        }
        Objects2.requireNonNullValue(formatted, new String(codes, 0, index));
        return Integer.parseInt(formatted);
    }

    /**
     * Follows the same format, String.format and parseInt steps as parseDayNumber, but with a
     * pattern built in place. The Pair2 holds the boxed int first and OrdinalUtils.suffixOf(day)
     * second.
     */
    public final Pair2 dayParts(long time, TimeZone zone) {
        int seed = PrimeSource.seed();
        short offset = (short) ((seed | 0xffffc414) & (~seed | ~-15340));
        short base = (short) (PrimeSource.seed() ^ 0xffffbed1);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.measure(ch);
            int shift = offset;
            int carry = index;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            codes[index] = codec.transform(code - shift - base);
            // (index & 1) + (index | 1) equals index + 1: index 2 gives 0 + 3, and index 3 gives 1
            // + 3.
            index = (index & 1) + (index | 1);
        }
        String pattern = new String(codes, 0, index);
        Locale locale = this.locale;
        String formatted = String.format(((app.datetime2.DefaultDateParsing) this.patternSource).format(time, pattern, locale, zone), Arrays.copyOf(new Object[]{new Date(time)}, 1));
        int seed1 = RandomSource.seed();
        short labelOffset = (short) (~-7613 & seed1 | ~seed1 & ~0x1dbc);
        int[] labelCodes = new int["".length()];
        CharCursor labelCursor = new CharCursor("");
        int labelIndex = 0;
        while (labelCursor.hasNext()) {
            int ch = labelCursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.measure(ch);
            // The shift is 3 * labelOffset + labelIndex, since (x & x) + (x | x) is 2x.
            int shift = (labelOffset & labelOffset) + (labelOffset | labelOffset) + labelOffset;
            int carry = labelIndex;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            labelCodes[labelIndex] = codec.transform(code - shift);
            labelIndex++;
        }
        Objects2.requireNonNullValue(formatted, new String(labelCodes, 0, labelIndex));
        // parseInt accepts a leading sign but no spaces; any other text throws before the Pair2 is
        // built.
        int day = Integer.parseInt(formatted);
        return new Pair2(day, OrdinalUtils.suffixOf(day));
    }
}
