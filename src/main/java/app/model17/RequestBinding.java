/*
 * Groups a Duration context, a TextBase source and an optional KeyedValue params into one value.
 * Equality and hashing go over all three, and toString interleaves built label text with each
 * field. The constructor takes the concrete DurationImpl and TitleText types but stores them as
 * their broader types.
 */
package app.model17;

import app.key.Duration;
import app.key.DurationImpl;
import app.profile.TextBase;
import app.profile.TitleText;
import app.reflect2.ByteCodec;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;

public final class RequestBinding {
    public final Duration context;
    public final TextBase source;
    /**
     * May be null: hashCode treats a null params as 0, and StringBuilder appends it as "null" in
     * toString.
     */
    public final KeyedValue params;

    public RequestBinding(DurationImpl context, TitleText source, KeyedValue params) {
        this.context = context;
        this.source = source;
        this.params = params;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RequestBinding)) {
            return false;
        }
        RequestBinding that = (RequestBinding) o;
        Duration context2 = that.context;
        if (!Objects2.equal(context, context2)) {
            return false;
        }
        if (!Objects2.equal(source, that.source)) {
            return false;
        }
        if (!Objects2.equal(params, that.params)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Follows the 31-multiplier pattern ((31 * context + source) * 31) + params, and
        // dereferences context and source, so neither may be null. Example: context hash 1, source
        // hash 2 and params hash 5 give (31 + 2) * 31 = 1023, then 1028.
        int a1 = context.hashCode() * 31;
        int a3 = (source.hashCode() + a1) * 31;
        KeyedValue c = this.params;
        int d1;
        if (c == null) {
            d1 = 0;
        } else {
            d1 = c.hashCode();
        }
        // Adds d1 to a3 by XOR for the sum and shifted AND for the carry; int overflow wraps the
        // same way plain + would.
        while (d1 != 0) {
            int partial = a3 ^ d1;
            d1 = (a3 & d1) << 1;
            a3 = partial;
        }
        return a3;
    }

    @Override
    public final String toString() {
        int seed;
        int seed1;
        // Label pieces come from seed-derived keys and are placed before context, source and
        // params, in that order.
        StringBuilder sb = new StringBuilder(ByteStreams.decodeStringWithKey("",
                (short) (((seed = RandomSource.nextInt2()) | 0xffffa7ed) & (~seed | ~-22547)),
                (short) (~-32307 & (seed1 = RandomSource.nextInt2()) | ~seed1 & ~0x7e32))).append(context);
        int seed2 = RandomSource.nextInt2();
        short s = (short) ((seed2 | 0xffff8348) & (~seed2 | ~-31928));
        int[] iArr = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // Each character is shifted down by s + i.
            iArr[i] = codec.transform(codec.measure(ch) - (s + i));
            i++;
        }
        StringBuilder sb2 = sb.append(new String(iArr, 0, i)).append(source);
        int seed3 = RandomSource.nextInt2();
        int seed4 = RandomSource.nextInt2();
        StringBuilder sb3 = sb2.append(ByteCodec.decodeString("",
                (short) (~-26157 & seed3 | ~seed3 & ~0x662c), (short) (~-31297 & seed4 | ~seed4 & ~0x7a40))).append(this.params);
        short s1 = (short) (SeedSourceF.nextInt() ^ 0xfffffd23);
        int[] iArr2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int i2 = 0;
        while (cursor2.hasNext()) {
            int ch2 = cursor2.nextChar();
            CharCodec codec2 = CharCodec.forCode(ch2);
            int measure = codec2.measure(ch2);
            int sum = s1;
            int carry = s1;
            // This loop doubles s1; adding s1 once more and then i2 makes offset equal to 3 * s1 +
            // i2.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int offset = sum + s1;
            int carry2 = i2;
            while (carry2 != 0) {
                int partial = offset ^ carry2;
                carry2 = (offset & carry2) << 1;
                offset = partial;
            }
            iArr2[i2] = codec2.transform(measure - offset);
            // Adds one to i2, since (i2 & 1) + (i2 | 1) equals i2 + 1.
            i2 = (i2 & 1) + (i2 | 1);
        }
        return sb3.append(new String(iArr2, 0, i2)).toString();
    }
}
