/*
 * Holds an integer code and converts values between models. toCents turns a double amount into
 * whole cents with BigDecimal. toResult copies a ConnectionInfo into a ConnectionSpec, choosing
 * the Mode from the position of the source mode. The two-argument constructor accepts only a fixed
 * set of codes.
 */
package app.account2;

import androidx.fragment.app.y_2;

import java.math.BigDecimal;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceF;

import app.model25.ConnectionSpec;
import app.model25.Mode;

import app.credentials.ConnectionInfo;

import app.util3.Objects2;

public final class AmountConverter {
    /**
     * Public and not final, so callers can change it after construction.
     */
    public int code;

    public AmountConverter(
            int response) {
        this.code = response;
    }

    /**
     * The second argument is not read. a1 becomes the code only when it matches a case below, so
     * new AmountConverter(7, 0) has code 7 and new AmountConverter(8, 0) has code 0.
     */
    public AmountConverter(
            int a1, int unused) {
        this(0);
        // codes outside this set keep the value 0
        switch (a1) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 9:
            case 10:
            case 11:
            case 13:
            case 14:
            case 15:
            case 16:
            case 18:
            case 19:
            case 24:
            case 26:
            case 28:
            case 29:
                this.code = a1;
                return;
            default:
                return;
        }
    }

    /**
     * Same conversion as AccountMapper.toCents: 0.29 becomes 29, and any fraction left after
     * multiplying by 100 is dropped toward zero by longValue.
     */
    public static final long toCents(double d) {
        int defaultValue = Defaults.value;
        BigDecimal bigDecimalValueOf = BigDecimal.valueOf(d);
        short key = (short) (SeedSourceF.nextInt() ^ 0xffffca26);
        int[] iArr = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // (key | i) & (~key | ~i) is key XOR i, so each character is shifted by a different
            // amount.
            iArr[i] = codec.transform(codec.measure(ch) - ((key | i) & (~key | ~i)));
            i = (i & 1) + (i | 1);
        }
        String str = new String(iArr, 0, i);
        Objects2.requireNonNull(bigDecimalValueOf, str);
        BigDecimal hundred = BigDecimal.valueOf(100L);
        Objects2.requireNonNull(hundred, str);
        BigDecimal scaled = bigDecimalValueOf.multiply(hundred);
        int seed = MersenneRandom.nextInt();
        short key2 = (short) (~-28664 & seed | ~seed & ~0x6ff7);
        int[] iArr2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int i2 = 0;
        while (cursor2.hasNext()) {
            int ch2 = cursor2.nextChar();
            CharCodec codec2 = CharCodec.forCode(ch2);
            int measure = codec2.measure(ch2);
            int mixed = (key2 | i2) & (~key2 | ~i2);
            // Equivalent to transform(mixed + measure), where mixed is key2 XOR i2.
            iArr2[i2] = codec2.transform((mixed & measure) + (mixed | measure));
            i2 = (i2 & 1) + (i2 | 1);
        }
        Objects2.requireNonNull(scaled, new String(iArr2, 0, i2));
        return scaled.longValue();
    }

    /**
     * Rejects a null connectionInfo, using the built parameter name, before reading any field.
     */
    public static ConnectionSpec toResult(
            ConnectionInfo connectionInfo) {
        int seed = RandomSource.nextInt2();
        short key = (short) (~-19634 & seed | ~seed & ~0x4cb1);
        int[] iArr = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measure = codec.measure(ch);
            int offset = key + i;
            iArr[i] = codec.transform((offset & measure) + (offset | measure));
            i++;
        }
        Objects2.requireNonNullParameter(connectionInfo, new String(iArr, 0, i));
        String user = connectionInfo.user;
        String host = connectionInfo.host;
        String password = connectionInfo.password;
        String path = connectionInfo.path;
        // Ordinal 0 maps to EXTERNAL and 1 to INTERNAL, so the two enums are linked by position,
        // not by name. Reordering the source enum's constants changes this mapping, and any
        // ordinal above 1 throws y_2(12).
        int ordinal = connectionInfo.mode.ordinal();
        Mode mode;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new y_2(12);
            }
            mode = Mode.INTERNAL;
        } else {
            mode = Mode.EXTERNAL;
        }
        // ConnectionSpec takes password before host, the reverse of the order they are read above.
        return new ConnectionSpec(user, password, host, path, mode);
    }
}
