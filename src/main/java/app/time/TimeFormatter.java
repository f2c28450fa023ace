/*
 * Formats a millisecond time with a decoded pattern, the US locale and a time zone that is
 * resolved once when the class loads.
 */
package app.time;

import java.util.Locale;
import java.util.TimeZone;

import app.reflect2.CheckUtils;
import app.reflect2.KeySeed;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;

import app.datetime2.DateFormatter;
import app.datetime2.DateParsing;

public abstract class TimeFormatter {
    public static final TimeZone defaultZone;

    static {
        // the zone id is stored encoded
        String string = CheckUtils.decodeWithKeys("", (short) (KeySeed.seed() ^ 0xffff9e7e), (short) (KeySeed.seed() ^ 0xffffac19));
        // TimeZone.getTimeZone falls back to GMT when it does not recognise the id.
        TimeZone timeZone = TimeZone.getTimeZone(string);
        defaultZone = timeZone;
    }

    public static final String formatRelativeTime(long millis, DateParsing dateParsing) {
        // dateParsing must be a DateFormatter, or the cast throws ClassCastException.
        return ((DateFormatter) dateParsing).format(millis, SignatureUtils.decode("", (short) (SlotStore.getIntHashSeed() ^ 0xffffd936)), Locale.US, defaultZone);
    }
}
