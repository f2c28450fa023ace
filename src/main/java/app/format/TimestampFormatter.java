/*
 * Renders epoch milliseconds as text in a zone fixed at class load, returning null for a null
 * input.
 */
package app.format;

import app.account4.AccountScreenFactory;
import app.datetime2.DateFormatter;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;

import java.util.Locale;
import java.util.TimeZone;

// Formats a nullable timestamp in a fixed zone; null stays null.
public final class TimestampFormatter implements Formatter {
    public static final TimeZone zone;

    static {
        // Inline decoding of the zone id.
        short key = (short) (SeedProvider.getSeedInt() ^ 0x79BE);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each code point moves down by twice the key plus its position, so with key 2 the
            // third character drops by 6.
            codes[index] = codec.fromCode(codec.toCode(ch) - (key + key + index));
            index++;
        }
        zone = TimeZone.getTimeZone(new String(codes, 0, index));
    }

    /**
     * Makes a fresh DateFormatter on each non-null call and formats with the US locale and the
     * static zone.
     */
    public static String formatMillis(Long millis) {
        String rendered = (millis == null) ? null : new DateFormatter(new AccountScreenFactory(0)).format(millis, "", Locale.US, zone);
        return rendered;
    }
}
