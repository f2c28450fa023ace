/*
 * Converts a nullable amount to whole hundredths and keeps a formatter plus a zone resolved once
 * at class load.
 */
package app.format;

import java.math.BigDecimal;
import java.util.TimeZone;

import app.datetime2.DateFormatter;
import app.datetime2.DateFormatting;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceF;

// Scales an amount by 100 and truncates it to a long; null yields 0.
public final class MoneyConverter implements AmountFormatter {
    public static final TimeZone sourceZone;
    public final DateFormatting formatter;

    static {
        // Inline decoding of the zone id.
        short key = (short) (SeedSourceF.getInt() ^ 0xFFFFDCCA);
        short shift = (short) (SeedSourceF.getInt() ^ 0xFFFFDFD0);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each code point is shifted down by key plus its position and up by shift, where key
            // and shift are seed values XORed with constants and cut to shorts.
            codes[index] = codec.fromCode(codec.toCode(ch) - (key + index) + shift);
            index++;
        }
        sourceZone = TimeZone.getTimeZone(new String(codes, 0, index));
    }

    public MoneyConverter(DateFormatter formatter) {
        this.formatter = formatter;
    }

    /**
     * BigDecimal.valueOf uses the double's shortest decimal form, so 12.345 becomes 1234.5 and
     * longValue truncates toward zero to 1234, while -1.239 gives -123.
     */
    public static long toCents(Double amount) {
        long result =(amount == null)
            ? 0L
            : BigDecimal.valueOf(amount).multiply(BigDecimal.valueOf(100L)).longValue();
        return result;
    }
}
