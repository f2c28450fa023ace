/*
 * Parses date strings into long values by delegating to a DefaultDateFormatter with the US locale
 * and one time zone fixed at class load. The static block builds the zone ID by shifting each code
 * point of its input by twice a seed-derived key plus the position, and TimeZone.getTimeZone
 * resolves that ID, returning GMT for one it does not recognize.
 */
package app.format4;

import java.util.Locale;
import java.util.TimeZone;

import app.datetime2.DateFormatter;
import app.datetime2.DefaultDateFormatter;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.util3.Objects2;

public final class DateParser implements TimeParser {
    public static final TimeZone TIME_ZONE;
    public final DateFormatter dateFormatter;

    static {
        int seed = PcgRandom.getInt();
        short encoded = (short) ((seed | 0xffffef45) & (~seed | ~-4283));
        char[] encoded2 = "".toCharArray();
        StringBuilder decoded = new StringBuilder(encoded2.length);
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int raw = codec.measure(codePoint);
            // (x & x) + (x | x) is 2*x, so with encoded 5 at position 3 the shift is 13.
            int keyByte = (encoded & encoded) + (encoded | encoded) + index;
            raw += keyByte;
            codePoint = codec.transform(raw);
            decoded.appendCodePoint(codePoint);
            index++;
        }
        String timeZoneId = decoded.toString();
        TIME_ZONE = TimeZone.getTimeZone(timeZoneId);
    }

    public DateParser(DefaultDateFormatter dateFormatter) {
        this.dateFormatter = dateFormatter;
    }

    @Override
    public final long parse(String dateString) {
        // A null input is reported as 0 instead of reaching the formatter.
        if (dateString == null) {
            return 0L;
        }
        Locale locale = Locale.US;
        TimeZone timeZone = TIME_ZONE;
        Objects2.checkNotNull(timeZone);
        Objects2.checkNotNull(locale);
        // The cast holds for objects from this constructor, which only accepts a
        // DefaultDateFormatter.
        return ((DefaultDateFormatter) this.dateFormatter).parseWithZone(dateString, timeZone, locale);
    }
}
