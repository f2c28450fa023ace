/*
 * Holds one PaymentAccount as a BaseWrapper, with equality and hashing delegated to it. toString
 * joins a CacheStats-decoded prefix, the account and an inline-decoded suffix. Unlike
 * SingleWrapper, its constructor performs no null check.
 */
package app.payments4;

import app.account6.PaymentAccount;
import app.reflect2.CacheStats;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.util3.Objects2;

public final class SourceWrapper extends BaseWrapper {

    public final PaymentAccount value;

    public SourceWrapper(PaymentAccount paymentAccount) {
        // Accepts null without a check; hashCode then dereferences it and throws
        // NullPointerException.
        this.value = paymentAccount;
    }
    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof SourceWrapper)) return false;
        SourceWrapper other = (SourceWrapper) object;
        if (!Objects2.areEqual(this.value, other.value)) return false;
        return true;
    }
    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(CacheStats.decodeText("", (short) (PcgRandom.getInt() ^ 0xffff9306))).append(this.value);
        int seed = RandomSource.nextInt2();
        short key = (short) ((seed | 0xfffff3f4) & (~seed | ~-3084));
        // decode the label suffix
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.toValue(codePoint);
            // shift becomes key + i through the carry loop below.
            int shift = key;
            int carry = i;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            // Each value is encoded + key + i; e.g. key 7 at index 2 adds 9.
            chars[i] = codec.fromValue(shift + decoded);
            // Carry-propagating i + 1, which also leaves the decoded length in i.
            int increment = 1;
            while (increment != 0) {
                int sum = i ^ increment;
                increment = (i & increment) << 1;
                i = sum;
            }
        }
        return builder.append(new String(chars, 0, i)).toString();
    }
}
