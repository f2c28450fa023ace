/*
 * Wraps a single non-null string as a value object. equals and hashCode depend only on that text,
 * and toString frames the text between a decoded prefix and suffix.
 */
package app.flow;

import com.google.android.gms.internal.measurement.k3_2;

import androidx.activity.b_2;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import reflect.NullSafety;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class NamedText extends k3_2 {
    public final String text;

    public NamedText(String str) {
        super();
        short key = (short) (SeedSourceF.getSeed() ^ 0xffffb443);
        int seed = SeedSourceF.getSeed();
        // The null check runs before the field is assigned, so a null argument aborts construction
        // with a decoded message.
        Objects2.requireNonNull(str, NullSafety.decode("", key, (short) (~-5774 & seed | ~seed & ~0x168d)));
        this.text = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NamedText)) {
            return false;
        }
        NamedText other = (NamedText) obj;
        // Two instances are equal exactly when their texts are equal; this matches hashCode, which
        // uses the text's own hash.
        return Objects2.equal(this.text, other.text);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        int seed = RandomSource2.nextInt();
        // The expression (a | K) & (~a | ~K) equals a ^ K, so origin is the low 16 bits of seed
        // XOR the constant.
        short origin = (short) ((seed | 0xffffde43) & (~seed | ~-8637));
        int seed2 = RandomSource2.nextInt();
        short step = (short) ((seed2 | 0xffff9165) & (~seed2 | ~-28315));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            short tableKey = ShortTable.table[i % ShortTable.table.length];
            int scaled = i * step;
            // (x & y) + (x | y) equals x + y. The offset is therefore i * step + origin, e.g. i =
            // 2, step = 5, origin = 1 gives 11.
            int offset = (scaled & origin) + (scaled | origin);
            // Here (t | o) & (~t | ~o) is t ^ o, so each code is measured minus (tableKey XOR
            // offset). The index cycles through ShortTable.table modulo its length.
            codes[i] = codec.transform(measured - ((tableKey | offset) & (~tableKey | ~offset)));
            i++;
        }
        String prefix = new String(codes, 0, i);
        StringBuilder sb = new StringBuilder(prefix);
        String str = this.text;
        short key = (short) (RandomSource.nextInt() ^ 0xffffbf71);
        int seed3 = RandomSource.nextInt();
        short multiplier = (short) ((seed3 | 0xffff9257) & (~seed3 | ~-28073));
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int j = 0;
        while (suffixCursor.hasNext()) {
            int code = suffixCursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            suffixCodes[j] = codec.transform((j * multiplier ^ key) + codec.measure(code));
            // Equivalent to j + 1: for j = 2, (2 & 1) + (2 | 1) = 0 + 3 = 3.
            j = (j & 1) + (j | 1);
        }
        return b_2.n(sb, str, new String(suffixCodes, 0, j));
    }
}
