/*
 * Pairs a SpanKind with a Duration style as a value key. Two keys are equal when they hold the
 * identical kind instance and Objects2.equalsNullSafe accepts the styles. hashCode mixes the same
 * two fields. toString places kind and style between text pieces that are computed at run time
 * from MaskSource, KeySource and SaltSource values.
 */
package app.accessibility.text;

import app.key.Duration;
import app.key.SimpleDuration;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeySource;
import app.reflect2.MaskSource;
import app.reflect2.SaltSource;
import app.reflect2.StringDecoder;
import app.reflect2.StringUnscrambler;

import app.util3.Objects2;

public final class SpanKey {
    public final SpanKind kind;
    public final Duration style;

    /**
     * Create a new key.
     */
    public SpanKey(SpanKind kind, SimpleDuration style) {
        this.kind = kind;
        this.style = style;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SpanKey)) {
            return false;
        }
        SpanKey that = (SpanKey) o;
        // kind is compared with ==, so keys only match when both hold the same SpanKind instance,
        // not merely equal ones.
        return this.kind == that.kind && Objects2.equalsNullSafe(this.style, that.style);
    }

    @Override
    public final int hashCode() {
        // Both kind and style must be non-null here. The hash is kind * 31 + style; for example,
        // hashes 1 and 2 give 33.
        int result = kind.hashCode() * 31;
        return result + style.hashCode();
    }

    @Override
    public final String toString() {
        int mask;
        int mask1;
        // The prefix is decoded with two shorts derived from two separate MaskSource reads, and
        // kind follows it.
        StringBuilder builder = new StringBuilder(StringDecoder.decode("",
                (short) (~-31865 & (mask = MaskSource.value()) | ~mask & ~0x7c78), (short) (~-3342 & (mask1 = MaskSource.value()) | ~mask1 & ~0xd0d)))
                .append(kind);
        int key = KeySource.value();
        short shift = (short) ((key | 0xffff9952) & (~key | ~-26286));
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.codeOf(ch);
            // sum starts at 2 * shift and the carry loop adds shift once more, giving 3 * shift.
            // total adds the index to that, and the next loop adds the character code. For shift 2
            // at index 1, each code is raised by 7.
            int sum = shift + shift;
            int carry = shift;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int total = (sum & length) + (sum | length);
            while (code != 0) {
                int partial = total ^ code;
                code = (total & code) << 1;
                total = partial;
            }
            chars[length] = codec.charOf(total);
            // This is length + 1, written as (length & 1) + (length | 1).
            length = (length & 1) + (length | 1);
        }
        StringBuilder builder1 = builder.append(new String(chars, 0, length)).append(style);
        int salt = SaltSource.value();
        // The suffix follows style and is decoded from a single SaltSource-derived short.
        return builder1.append(StringUnscrambler.decode("", (short) ((salt | 0xffff9574) & (~salt | ~-27276)))).toString();
    }
}
