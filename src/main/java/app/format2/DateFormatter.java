/*
 * Static helpers that format an epoch-millisecond time in the US/Eastern zone held by EasternZone.
 * Each helper casts its argument to LocalizedDateFormatter. formatWithLocale passes a TextShifter
 * pattern and the formatter's locale to its DefaultDateParsing. formatInEastern delegates to
 * formatShort, which returns the day of month with its ordinal suffix.
 */
package app.format2;

import java.util.Locale;
import java.util.TimeZone;

import app.reflect2.SaltSource;
import app.reflect2.SeedProvider;
import app.reflect2.TextShifter;
import app.reflect2.XorDecoder;

import app.util3.Objects2;

public interface DateFormatter {
    EasternZone EASTERN = EasternZone.INSTANCE;

    /**
     * Throws ClassCastException when dateFormatter is not a LocalizedDateFormatter.
     */
    static String formatWithLocale(DateFormatter dateFormatter, long time) {
        EASTERN.getClass();
        TimeZone zone = EasternZone.ZONE;
        LocalizedDateFormatter localizedDateFormatter = (LocalizedDateFormatter) dateFormatter;
        localizedDateFormatter.getClass();
        int seed = SeedProvider.seed();
        Objects2.requireNonNullParameter(zone, XorDecoder.decode("", (short) ((seed | 0xffff8ddb) & (~seed | ~-29221))));
        String pattern = TextShifter.decodeShifted("", (short) (SaltSource.seed() ^ 0xffff95bc));
        Locale locale = localizedDateFormatter.locale;
        return ((app.datetime2.DefaultDateParsing) localizedDateFormatter.patternSource).format(time, pattern, locale, zone);
    }

    /**
     * Same cast rule as above; the zone is always US/Eastern, whatever the caller's context.
     */
    static String formatInEastern(DateFormatter dateFormatter, long time) {
        EASTERN.getClass();
        TimeZone zone = EasternZone.ZONE;
        return ((LocalizedDateFormatter) dateFormatter).formatShort(time, zone);
    }
}
