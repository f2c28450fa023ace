/*
 * Keeps a date provider and a descriptor, and offers two static helpers: toCents turns a nullable
 * Double amount into a whole count of hundredths, and mapRequestType turns a ComponentHost
 * constant into a RecordStatus. mapRequestType does not switch on the ordinal directly; it looks
 * the ordinal up in TypeSwitchMap's table, so the case numbers here must match what that table
 * assigns. The shared time zone is built once when the class loads, from a name decoded at that
 * moment.
 */
package app.mapping9;

import androidx.fragment.app.y_2;

import app.card2.Descriptor;
import app.datetime2.DateParsing;
import app.datetime2.DateProvider;
import app.progress.RecordStatus;
import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceF;
import app.reflect2.TextCodec;
import app.settings.ComponentHost;
import app.util3.Objects2;

import java.math.BigDecimal;
import java.util.TimeZone;

public final class RequestTypeMapper implements MapperReceiver {
    public static final TimeZone timeZone;
    public final DateProvider dateProvider;
    public final Descriptor descriptor;

    static {
        int seed = RandomSource2.seed();
        // TimeZone.getTimeZone returns GMT for an ID it does not recognize, so a bad name yields
        // GMT instead of failing class loading.
        timeZone = TimeZone.getTimeZone(ByteCodec.decodeString("", (short) (~-6765 & seed | ~seed & ~0x1a6c), (short) (RandomSource2.seed() ^ 0xffffe0d4)));
    }

    /**
     * The DateParsing argument is stored in a DateProvider field, so the class only uses it
     * through the DateProvider type.
     */
    public RequestTypeMapper(DateParsing dateParsing, Descriptor descriptor) {
        this.dateProvider = dateParsing;
        this.descriptor = descriptor;
    }

    /**
     * A null amount gives 0 instead of an exception. BigDecimal.valueOf goes through the double's
     * shortest decimal string, so 12.34 is exactly 12.34 and times 100 gives 1234.00; a fraction
     * left over is dropped toward zero, so 0.125 gives 12.5 and then 12, and -0.125 gives -12.
     */
    public static long toCents(Double d) {
        if (d == null) {
            return 0L;
        }
        BigDecimal decimal = BigDecimal.valueOf(d.doubleValue());
        int seed = SeedSourceF.seed();
        String message = TextCodec.decode("", (short) ((seed | 0xffffd2d4) & (~seed | ~-11564)));
        Objects2.checkNotNullValue(decimal, message);
        BigDecimal hundred = BigDecimal.valueOf(100L);
        Objects2.checkNotNullValue(hundred, message);
        BigDecimal cents = decimal.multiply(hundred);
        int seed1 = PcgRandom.seed();
        short key = (short) (~-26515 & seed1 | ~seed1 & ~0x6792);
        // Decodes the message for the null check on the product
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each character is shifted back by a value that mixes its index with key, so the
            // shift changes with position.
            chars[index] = codec.encode(codec.decode(ch) - (~index & key | ~key & index));
            index++;
        }
        Objects2.checkNotNullValue(cents, new String(chars, 0, index));
        // longValue keeps only the low 64 bits, so a product beyond the long range wraps around
        // instead of throwing.
        return cents.longValue();
    }

    /**
     * A null host takes the -1 case and maps to NOT_SUPPORTED, the same as the constant whose
     * table entry is 6. A table entry of 0, meaning a slot the table never filled, reaches default
     * and throws.
     */
    public static RecordStatus mapRequestType(ComponentHost componentHost) {
        switch (componentHost == null ? -1 : TypeSwitchMap.$SwitchMap$app$settings$ComponentHost[componentHost.ordinal()]) {
            case -1:
            case 6:
                return RecordStatus.NOT_SUPPORTED;
            case 1:
                return RecordStatus.ADD_PRINCIPAL;
            case 2:
                return RecordStatus.CHANGE_TERM;
            case 3:
                return RecordStatus.CLOSE;
            case 4:
                return RecordStatus.RENEW;
            case 5:
                return RecordStatus.WITHDRAW_PRINCIPAL;
            default:
                throw new y_2(12);
        }
    }
}
