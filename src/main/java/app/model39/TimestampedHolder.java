/*
 * Wraps one Timestamped as a FailureEventFactory value whose equals and hashCode defer to it.
 * toString decodes a prefix, appends the wrapped object's own string form, then decodes a suffix
 * and appends that. Each decoding loop walks a CharCursor, maps every code through its CharCodec
 * and mixes in keys taken from RandomSource or SeedProvider.
 */
package app.model39;

import app.model25.Timestamped;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.util3.Objects2;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TimestampedHolder extends FailureEventFactory {

    @NotNull
    public final Timestamped timestamped;

    public TimestampedHolder(@NotNull
    Timestamped timestamped) {
        this.timestamped = timestamped;
    }

    @Override
    public boolean equals(@Nullable
    Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimestampedHolder)) {
            return false;
        }
        TimestampedHolder that = (TimestampedHolder) other;
        return Objects2.areEqual(this.timestamped, that.timestamped);
    }

    @Override
    public int hashCode() {
        return timestamped.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        int seed = RandomSource.nextInt2();
        short key = (short) ((seed | -28540) & (~seed | ~(-28540)));
        int i = 0;
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        // Decode the prefix character by character
        while (cursor.hasNext()) {
            int v = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(v);
            int r = codec.measure(v);
            // doubled is twice the key, and (doubled & i) + (doubled | i) equals doubled + i, so
            // for key 5 at i 3 the amount added to r is 10 + 3 = 13.
            int doubled = key + key;
            chars[i] = codec.transform((doubled & i) + (doubled | i) + r);
            // i += 1
            int carry = 1;
            while (carry != 0) {
                int sum = i ^ carry;
                carry = (i & carry) << 1;
                i = sum;
            }
        }
        String key2 = new String(chars, 0, i);
        StringBuilder builder = new StringBuilder(key2).append(timestamped);
        int seed2 = SeedProvider.getSeedInt();
        // key3 and key4 each come from a separate SeedProvider call, XORed with their own
        // constants.
        short key3 = (short) (~641 & seed2 | ~seed2 & 641);
        int seed3 = SeedProvider.getSeedInt();
        short key4 = (short) ((seed3 | 718) & (~seed3 | ~718));
        int i3 = 0;
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        // Decode the suffix character by character
        while (cursor2.hasNext()) {
            int v2 = cursor2.nextChar();
            CharCodec codec2 = CharCodec.forCode(v2);
            int r2 = codec2.measure(v2);
            // Each suffix char subtracts the product of the index and key4, XORed with key3, from
            // its measured code.
            chars2[i3] = codec2.transform(r2 - (i3 * key4 ^ key3));
            // (i3 & 1) + (i3 | 1) equals i3 + 1; at i3 = 2 it gives 0 + 3 = 3, so i3 ends as the
            // suffix length.
            i3 = (i3 & 1) + (i3 | 1);
        }
        return builder.append(new String(chars2, 0, i3)).toString();
    }
}
