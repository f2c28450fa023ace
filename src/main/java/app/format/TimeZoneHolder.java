/*
 * Pairs an injected formatter with one display zone shared by all instances.
 */
package app.format;

import java.util.TimeZone;

import app.datetime2.DateFormatter;
import app.datetime2.DateFormatting;
import app.reflect2.ByteCodec;
import app.reflect2.MersenneRandom;

// Holds a formatter together with a fixed display zone.
public final class TimeZoneHolder implements ZoneFormatter {
    /**
     * Resolved once at class load from an id decoded with two short keys drawn from the random
     * source and XORed with constants.
     */
    public static final TimeZone displayZone = TimeZone.getTimeZone(ByteCodec.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xFFFFC992), (short) (MersenneRandom.nextInt() ^ 0xFFFFCB96)));
    public final DateFormatting formatter;

    public TimeZoneHolder(DateFormatter formatter) {
        this.formatter = formatter;
    }
}
