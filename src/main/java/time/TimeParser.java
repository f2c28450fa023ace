/*
 * Parses time strings with a DateFormatter, always in Locale.US and a single class-wide time zone.
 * The zone id is derived once in the static initializer when the class loads, and every parseTime
 * call shares that TimeZone. parseTime also derives two labels at call time, attaches them to the
 * zone and the locale, and then hands the string, zone and locale to parseWithZone.
 */
package time;

import java.util.Locale;
import java.util.TimeZone;

import app.datetime2.DateFormatter;
import app.datetime2.DateParsing;
import app.reflect2.CharCodec;
import app.reflect2.CodePointCursor;
import app.reflect2.KeySource;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class TimeParser implements TimeFormatter {
    /**
     * Resolved once per class load; an id TimeZone does not recognize gives GMT for every parse.
     */
    public static final TimeZone ZONE;
    public final DateParsing parsing;

    static {
        // Decodes the obfuscated zone id.
        short base = (short) (SeedSourceF.nextValue() ^ 0xffff82c8);
        int seed = SeedSourceF.nextValue();
        short step = (short) (~-30565 & seed | ~seed & ~0x7764);
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int product = index * step;
            // (a | b) & (~a | ~b) is a XOR b, so key = (index * step) XOR base.
            int key = (product | base) & (~product | ~base);
            // The key is added to the value, since (key & value) + (key | value) equals key +
            // value.
            codes[index] = codec.fromValue((key & value) + (key | value));
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        ZONE = TimeZone.getTimeZone(new String(codes, 0, index));
    }

    /**
     * Takes a DateFormatter and stores it as DateParsing, which lets parseTime cast it back
     * without failing.
     */
    public TimeParser(DateFormatter dateFormatter) {
        this.parsing = dateFormatter;
    }

    public final long parseTime(String str) {
        TimeZone zone = TimeParser.ZONE;
        // Decodes the obfuscated check message for the zone.
        short base = (short) (SlotStore.getIntHashSeed() ^ 0xffffc4c1);
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int doubled = base + base;
            // doubled is 2 * base, and adding base gives 3 * base. The next two carry loops add
            // index and then value, so each code is 3 * base + index + value. For example, base 2,
            // index 1 and value 10 give 6 + 1 + 10 = 17.
            int key = (doubled & base) + (doubled | base);
            int addend = index;
            while (addend != 0) {
                int sum = key ^ addend;
                addend = (key & addend) << 1;
                key = sum;
            }
            // This loop consumes value as it adds it into key, so value is 0 afterward and only
            // key carries the result.
            while (value != 0) {
                int sum = key ^ value;
                value = (key & value) << 1;
                key = sum;
            }
            codes[index] = codec.fromValue(key);
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        // The label is attached to the shared static ZONE, so every call relabels the same
        // TimeZone instance.
        Objects2.setLabel(zone, new String(codes, 0, index));
        Locale locale = Locale.US;
        // Decodes the obfuscated check message for the locale.
        int seed = KeySource.nextInt();
        short localeBase = (short) ((seed | 0xffffc618) & (~seed | ~-14824));
        int[] localeCodes = new int["".length()];
        CodePointCursor localeCursor = new CodePointCursor("");
        int localeIndex = 0;
        while (localeCursor.hasNext()) {
            int codePoint = localeCursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short tableValue = ShortTable.values[localeIndex % ShortTable.values.length];
            int doubled = localeBase + localeBase;
            // Since + binds tighter than ^, key = tableValue XOR (2 * localeBase + localeIndex),
            // and the table entry cycles through ShortTable by index.
            int key = tableValue ^ (doubled & localeIndex) + (doubled | localeIndex);
            localeCodes[localeIndex] = codec.fromValue((key & value) + (key | value));
            // (i & 1) + (i | 1) is i + 1, so localeIndex advances by one and ends as the string
            // length.
            localeIndex = (localeIndex & 1) + (localeIndex | 1);
        }
        Objects2.setLabel(locale, new String(localeCodes, 0, localeIndex));
        // A null str passes straight to parseWithZone; what happens then is decided there.
        return ((DateFormatter) this.parsing).parseWithZone(str, zone, locale);
    }
}
