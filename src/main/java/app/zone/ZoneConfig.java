/*
 * Holds a date-parsing dependency together with one TimeZone shared by the whole class, which is
 * resolved once at class load from a decoded zone ID.
 */
package app.zone;

import java.util.TimeZone;

import app.datetime2.DateFormatter;
import app.datetime2.DateParsing;

import app.reflect2.ByteStreams;
import app.reflect2.RandomSource2;

public final class ZoneConfig implements TransactionServiceImpl {
    public final DateParsing source;
    public static final TimeZone zone;

    static {
        // TimeZone.getTimeZone returns GMT rather than throwing when it cannot resolve the ID.
        zone = TimeZone.getTimeZone(ByteStreams.decodeStringWithKey("", (short) (RandomSource2.nextInt() ^ -18791), (short) (RandomSource2.nextInt() ^ 0xffffc83c)));
    }

    public ZoneConfig(DateFormatter dateFormatter) {
        // Stored under the DateParsing type although it is passed in as a DateFormatter.
        this.source = dateFormatter;
    }
}
