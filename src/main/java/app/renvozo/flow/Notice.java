/*
 * Event holding a title config and message text, built by RatingCollector's non-zero variant from
 * a screen name. Equality and hash cover both fields, and toString wraps them in decoded text
 * segments.
 */
package app.renvozo.flow;

import app.dispatch3.BalanceHeader;
import app.io2.LabeledConfig;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.util3.Objects2;

public final class Notice extends RateEvent {

    public final BalanceHeader title;
    public final String message;

    public Notice(LabeledConfig title, String message) {
        this.title = title;
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof Notice))
            return false;
        Notice notice = (Notice) other;
        // Both comparisons go through Objects2.areEqual, field by field in declaration order.
        if (!Objects2.areEqual(this.title, notice.title))
            return false;
        if (!Objects2.areEqual(this.message, notice.message))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Gives title hash × 31 plus message hash, since (a&b)+(a|b) is a+b; title hash 2 and
        // message hash 5 give 67. Both fields are dereferenced here, so they must be non-null.
        int titleHash = this.title.hashCode() * 31;
        int messageHash = this.message.hashCode();
        return (messageHash & titleHash) + (messageHash | titleHash);
    }

    @Override
    public final String toString() {
        // Both keys are seed XOR a constant; (s|c)&(~s|~c) is another way to write XOR.
        short key = (short) (RandomSource2.nextInt() ^ 0xfffff296);
        int seed = RandomSource2.nextInt();
        short key2 = (short) ((seed | 0xffff886b) & (~seed | ~-30613));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CharCodec codec = CharCodec.forCode(codePoint);
            int measure = codec.measure(codePoint);
            int shift = key;
            int carry = index;
            // This carry loop adds index to key without using +. After the second loop adds key2,
            // each code point becomes transform(measure + key + index + key2).
            while (carry != 0) {
                int next = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = next;
            }
            int total = (shift & measure) + (shift | measure);
            int carry2 = key2;
            while (carry2 != 0) {
                int next = total ^ carry2;
                carry2 = (total & carry2) << 1;
                total = next;
            }
            codes[index] = codec.transform(total);
            index++;
        }
        String prefix = new String(codes, 0, index);
        // The result reads prefix, title, a decoded separator, message and a decoded closing
        // segment, in that order.
        StringBuilder sb2 = new StringBuilder(prefix).append(this.title)
                .append(NetProbe.decodeShifted("", (short) (RandomSource.nextInt2() ^ 0xffff8e58))).append(this.message);
        int seed2 = RandomSource.nextInt2();
        return sb2.append(ProbeUtil.decodeString("", (short) ((seed2 | 0xffffa426) & (~seed2 | ~-23514)))).toString();
    }
}
