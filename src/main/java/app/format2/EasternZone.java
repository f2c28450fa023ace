/*
 * Holds the US/Eastern TimeZone as a static constant, resolved and null-checked once when the
 * class initialises, alongside a singleton INSTANCE.
 */
package app.format2;

import java.util.TimeZone;

import app.util3.Objects2;

public final class EasternZone {
    public static final EasternZone INSTANCE = new EasternZone();
    public static final TimeZone ZONE;

    static {
        // TimeZone.getTimeZone falls back to GMT for an unrecognised ID rather than returning
        // null.
        TimeZone timeZone = TimeZone.getTimeZone("US/Eastern");
        Objects2.requireNonNullValue(timeZone, "getTimeZone(...)");
        ZONE = timeZone;
    }
}
