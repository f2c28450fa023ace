/*
 * Formats millisecond timestamps through a DateFormatter using a shared time zone and a pattern
 * decoded on each call. The zone is decoded, looked up and checked once when the class loads, and
 * every instance shares it; format always uses Locale.US.
 */
package timeformat;

import java.util.Locale;
import java.util.TimeZone;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import cipher.MaskSource;
import cipher.SaltSource;
import cipher.SeedSource;
import app.reflect2.ShortTable;
import cipher.TextDecoder;

import app.datetime2.DateFormatter;
import app.datetime2.DateParsing;

import runtime.Checks;

public final class TimestampFormatter implements TimestampFormat {
    /**
     * Set once in the static initializer and shared by every instance.
     */
    public static final TimeZone zone;
    /**
     * Declared as DateParsing but filled only through the constructor, which takes a
     * DateFormatter, so the cast in format holds for these instances.
     */
    public final DateParsing delegate;

    public TimestampFormatter(DateFormatter delegate) {
        this.delegate = delegate;
    }

    static {
        // Decode the time zone id.
        int mask = MaskSource.value();
        // ~-11520 equals 0x2cff, so the key is the bitwise XNOR of the mask and that constant.
        short key = (short) (~-11520 & mask | ~mask & ~0x2cff);
        int mask1 = MaskSource.value();
        short step = (short) ((mask1 | 0xffffaead) & (~mask1 | ~-20819));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.codeOf(ch);
            int offset = index * step;
            // (offset | key) & (~offset | ~key) is offset XOR key, so each code drops by (index *
            // step) XOR key.
            codes[index] = codec.charOf(code - ((offset | key) & (~offset | ~key)));
            // Adds one to the index without using '+'.
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        // TimeZone.getTimeZone falls back to GMT for an id it does not know, so a bad id gives GMT
        // rather than an error.
        TimeZone timeZone = TimeZone.getTimeZone(new String(codes, 0, index));
        short key1 = (short) (SeedSource.value() ^ 0xffff875a);
        short step1 = (short) (SeedSource.value() ^ 0xffffae52);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharCodec codec = CharCodec.of(ch);
            // The table index wraps at its length: a table of length 4 at index 5 uses slot 1; +
            // and * bind tighter than ^, so the slot is XORed with index1 * step1 + key1.
            codes1[index1] = codec.charOf(codec.codeOf(ch) - (ShortTable.values[index1 % ShortTable.values.length] ^ index1 * step1 + key1));
            index1 = (index1 & 1) + (index1 | 1);
        }
        // The zone is checked with this decoded message before it is assigned, so zone is set only
        // after that check returns.
        Checks.checkValue(timeZone, new String(codes1, 0, index1));
        zone = timeZone;
    }

    @Override
    public final String format(long timestamp) {
        TimeZone timeZone = zone;
        Locale locale = Locale.US;
        short key = (short) (SaltSource.value() ^ 0xffffdc26);
        int salt = SaltSource.value();
        // The pattern is decoded again on every call, from two keys read from SaltSource at that
        // time.
        String pattern = TextDecoder.decode("", key, (short) (~-17284 & salt | ~salt & ~0x4383));
        Checks.checkNotNull(locale);
        return ((DateFormatter) this.delegate).format(timestamp, pattern, locale, timeZone);
    }
}
